package app.dispatch;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creation extras with nothing in them.
 */
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
