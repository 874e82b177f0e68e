/*
 * Immutable value pair of a card index and a flows entry point, either of which may be null, with
 * equality, hashing and a readable toString over both fields.
 */
package app.dispatch;

public final class FlowsInteractionDetailsBehavior implements InteractionBehavior {

    public final Integer flowsEntryPoint;
    public final Integer cardIndex;

    public FlowsInteractionDetailsBehavior(Integer cardIndex, Integer flowsEntryPoint) {
        this.cardIndex = cardIndex;
        this.flowsEntryPoint = flowsEntryPoint;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the card index hash plus the entry point hash. For example, if the
        // helpers give 2 and 5, the result is 67. Both fields that equals compares feed in.
        return (StringHelpers.hashOf(cardIndex) * 31) + ContextHelper.hashNullable(flowsEntryPoint);
    }

    @Override
    public String toString() {
        StringBuilder builder = Utils.newStringBuilder().append("FlowsInteractionDetailsBehavior(cardIndex=");
        builder.append(cardIndex);
        builder.append(", flowsEntryPoint=");
        return StringHelpers.appendAndBuild(flowsEntryPoint, builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FlowsInteractionDetailsBehavior)) {
                return false;
            }
            FlowsInteractionDetailsBehavior t = (FlowsInteractionDetailsBehavior) obj;
            if (!Checks.areEqual(cardIndex, t.cardIndex) || !Checks.areEqual(flowsEntryPoint, t.flowsEntryPoint)) {
                return false;
            }
        }
        return true;
    }
}
