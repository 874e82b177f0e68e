package X;

import androidx.lifecycle.ViewModelProvider;

/**
 * A view-model factory.
 */
public interface _1KO extends ViewModelProvider.Factory {
}
