/*
 * toBoolean defers to IntentUtils, while asBoolean casts directly, so null or a non-Boolean makes
 * asBoolean throw.
 */
package app.dispatch;

public final class UnitResultFactory {
    private UnitResultFactory() {
    }

    public static boolean toBoolean(Object value) {
        return IntentUtils.toBoolean(value);
    }

    public static boolean asBoolean(Object value) {
        return (Boolean) value;
    }
}
