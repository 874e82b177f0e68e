/*
 * Immutable value pair of two nullable Integers, a paid-messaging target and a click type,
 * compared field by field in equals and folded together in hashCode.
 */
package app.dispatch;

public final class UrlActionBehaviour implements InteractionBehavior {

    public final Integer paidMessagingTarget;
    public final Integer qbmClickType;

    public UrlActionBehaviour(Integer paidMessagingTarget, Integer qbmClickType) {
        this.paidMessagingTarget = paidMessagingTarget;
        this.qbmClickType = qbmClickType;
    }

    @Override
    public int hashCode() {
        // The target's hash is computed first and passed to Utils.combineHash with the click type,
        // so both fields that equals compares feed the hash.
        int hash = Utils.hashOf(paidMessagingTarget);
        return Utils.combineHash(qbmClickType, hash);
    }

    @Override
    public String toString() {
        StringBuilder builder = Utils.newStringBuilder()
                .append("UrlActionBehaviour(paidMessagingUserInteractionsActionTarget=");
        builder.append(paidMessagingTarget);
        builder.append(", qbmMessageClickButtonClickedType=");
        return StringHelpers.appendAndBuild(qbmClickType, builder);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance short-circuits to true. Otherwise the other object must be a
        // UrlActionBehaviour whose two fields both match under Checks.areEqual.
        if (this != obj) {
            if (!(obj instanceof UrlActionBehaviour)) {
                return false;
            }
            UrlActionBehaviour u = (UrlActionBehaviour) obj;
            if (!Checks.areEqual(paidMessagingTarget, u.paidMessagingTarget) || !Checks.areEqual(qbmClickType, u.qbmClickType)) {
                return false;
            }
        }
        return true;
    }
}
