/*
 * Static helpers for view-model and drawing code: they resolve lazy values into owners and view
 * models, build a ViewModelProvider from a factory and an owner, and make paints, interpolators
 * and exceptions. The methods keep no state of their own.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class ViewModelProviderFactory {
    private ViewModelProviderFactory() {
    }

    /**
     * The owner that the lazy value holds; resolving it the first time runs its producer.
     */
    public static ViewModelOwner unwrap(LazyValue ownerDelegate) {
        // The cast fails with ClassCastException if the lazy holds something that is not a
        // ViewModelOwner.
        return (ViewModelOwner) ownerDelegate.getValue();
    }

    public static ViewModelOwnerHolder resolveOwner(LazyValue ownerDelegate) {
        // No cast is needed here, since ViewModelOwner extends ViewModelOwnerHolder.
        return unwrap(ownerDelegate);
    }

    /** Whether a filter other than the default one is set. */
    public static boolean isFilterApplied(Object filter, Object defaultFilter) {
        // Negates areEqual, so a filter equal to the default gives false.
        return !NullCheckHelper.areEqual(filter, defaultFilter);
    }

    public static ViewModelProvider createViewModelProvider(ViewModelProvider.Factory factory, ViewModelStoreOwner owner) {
        // The constructor takes the owner first, the reverse of this method's parameter order.
        return new ViewModelProvider(owner, factory);
    }

    public static float[] newFloatPair() {
        return new float[2];
    }

    /** The view model behind a view-model lazy; made on the first call. */
    public static Object getViewModel(LazyValue viewModel) {
        return viewModel.getValue();
    }

    public static MusicSongSelectionViewModel getSongSelectionViewModel(LazyValue viewModel) {
        return (MusicSongSelectionViewModel) viewModel.getValue();
    }

    public static IllegalArgumentException newException(String message) {
        // Only builds the exception; the caller must throw it.
        return new IllegalArgumentException(message);
    }

    public static float getViewHeight(View view) {
        // The int pixel height is widened to float; it is 0 before the view is laid out.
        return view.getHeight();
    }

    public static float getViewWidth(View view) {
        return view.getWidth();
    }

    /** The view model that the lazy source holds. */
    public static <T> T getViewModelOf(LazyValue source) {
        // The cast is unchecked, so a wrong type surfaces as ClassCastException where the caller
        // uses the result.
        return (T) source.getValue();
    }

    public static Paint createPaint(int flags) {
        return new Paint(flags);
    }

    public static void setPaintStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    public static void setStrokeStyle(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
    }

    public static Interpolator createInterpolator() {
        // The no-argument DecelerateInterpolator uses a factor of 1.0.
        return new DecelerateInterpolator();
    }

    public static float getLockHeight(View view) {
        return view.getHeight();
    }

    public static WaIntents getWaIntents() {
        return new WaIntents();
    }

    public static ParticipantInfo nextParticipant(java.util.Iterator iterator) {
        // Throws NoSuchElementException when the iterator is exhausted.
        return (ParticipantInfo) iterator.next();
    }
}
