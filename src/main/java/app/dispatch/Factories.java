/*
 * Builds a StatusConfig from a count that must be a Number.
 */
package app.dispatch;

public final class Factories {
    private Factories() {
    }

    public static StatusConfig create(Comparable count) {
        return new StatusConfig(((Number) count).intValue());
    }
}
