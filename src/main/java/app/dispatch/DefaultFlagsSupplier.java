/*
 * Flags supplier whose no-argument form passes false for both defaults to FlagsBase.
 */
package app.dispatch;

public final class DefaultFlagsSupplier
extends FlagsBase {
    public DefaultFlagsSupplier() {
        super(false, false);
    }

    public DefaultFlagsSupplier(boolean defaultFlag0, boolean defaultFlag1) {
        super(defaultFlag0, defaultFlag1);
    }
}
