/*
 * Supplies a value on demand from a single source object, the branch picked by kind: visibility
 * decisions, a call-participant badge, view rectangles, scroll-driven fractions and offsets,
 * gesture detectors, colour stops, download thread pools, a composer decoration presenter,
 * drawables and paints. The two factories wrap a new supplier either in a DeferredValue or through
 * LazyValue2.wrap, and kinds 17 and 19 use the first to hand a detector of kind 16 or 18 that is
 * not built yet to a GestureHolder. Each branch casts source to the type it needs, so source and
 * kind must agree or get() throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.wewhatsapp.R;
import com.lanvedor.calling.views.VoipContactPickerDialogFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class DispatchSupplier implements ValueSupplier {
    public final int kind;
    public final Object source;

    public DispatchSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Builds a DeferredValue with a null first argument around a new supplier; get() is not called
     * here, so the value is produced later by whatever reads the DeferredValue.
     */
    public static DeferredValue createWrapped(Object source, int kind) {
        DispatchSupplier supplier = new DispatchSupplier(source, kind);
        return new DeferredValue(null, supplier);
    }

    public static LazyValue2 create(Object source, int kind) {
        return LazyValue2.wrap(new DispatchSupplier(source, kind));
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((LazyProvider) source).get();
            case 1: {
                // GONE only when the message key passes isSameKey and the flag set is enabled and
                // not suppressed; any failed test gives DEFAULT.
                ComposerState state = (ComposerState) source;
                if (ViewStateUtils.isSameKey(state.messageKey)
                        && FeatureFlags.isEnabled(state.flags)
                        && !FeatureFlags.isSuppressed(state.flags)) {
                    return Visibility.GONE;
                }
                return Visibility.DEFAULT;
            }
            case 2: {
                MediaItem item = (MediaItem) source;
                return new ItemAdapter(item);
            }
            case 3: {
                VoipContactPickerDialogFragment fragment = (VoipContactPickerDialogFragment) source;
                // The loader's result is discarded; the call is made before the chat state is
                // read.
                fragment.loader.get();
                ChatState state = fragment.controller.getChatState();
                AbstractCollection participantIds = Utils.newArrayList();
                MemberMap members = state.members;
                Iterator iterator = ((Map) members).values().iterator();
                while (iterator.hasNext()) {
                    ParticipantInfo participant = ViewModelProviderFactory.nextParticipant(iterator);
                    // Collects the id of every member except the local user and any entry of type
                    // 11, in the map's iteration order.
                    if (!participant.isMe && participant.type != 11) {
                        participantIds.add(participant.id);
                    }
                }
                boolean isGroup = state.hasVideo;
                String subject = state.label;
                int memberCount = CountUtils.count(members);
                int totalCount = members.size();
                int limit = state.maxCount;
                // A maxCount of 0 falls back to 32. Under the limit, slots = limit - memberCount
                // (10 counted against 32 gives 22); at or over it, slots = 64 - members.size() (40
                // counted, 45 in the map gives 19).
                if (limit == 0) {
                    limit = 32;
                }
                int slotsLeft;
                if (memberCount >= limit) {
                    slotsLeft = 64 - totalCount;
                } else {
                    slotsLeft = limit - memberCount;
                }
                return new Badge(slotsLeft, subject, participantIds, isGroup);
            }
            case 4:
                return ViewBounds.getViewRect((View) source);
            case 5:
                // Kinds 5 and 9 split the same scroll value 0.55 / 0.45, as kinds 12 and 13 split
                // scale.
                return ScrollMath.getValue(((LayoutState) source).scrollOffset) * 0.55f;
            case 6: {
                LayoutState layoutState = (LayoutState) source;
                float offset = ScrollMath.getValue(layoutState.middleRange);
                float height = ((Rect) layoutState.middleBounds.get()).height();
                // Example: an offset of 30 over a 120 px band gives 0.25 and returns 0.75; a zero
                // height with a positive offset gives infinity, which is clamped to 1 and returns
                // 0.
                float ratio = offset / height;
                // Ratios outside [0, 1] (and NaN) are clamped; NaN counts as 1
                if (!(ratio >= 0f) || !(ratio <= 1f)) {
                    ratio = ratio < 0f ? 0f : 1f;
                }
                return 1f - ratio;
            }
            case 7: {
                LayoutState layoutState = (LayoutState) source;
                // Header padding minus the middle band's top edge, so a band whose top is less
                // than the padding yields a positive value.
                return AppUtils.getDimensionPixelSize(layoutState.resources, R.dimen.header_padding) - ((Rect) layoutState.middleBounds.get()).top;
            }
            case 8:
                return ViewBounds.getViewRect((View) source);
            case 9:
                return ScrollMath.getValue(((LayoutState) source).scrollOffset) * 0.45f;
            case 10: {
                LayoutState layoutState = (LayoutState) source;
                // Same clamp and inversion as kind 6, over the bottom band's range and height.
                float offset = ScrollMath.getValue(layoutState.bottomRange);
                float height = ((Rect) layoutState.bottomBounds.get()).height();
                float ratio = offset / height;
                // Ratios outside [0, 1] (and NaN) are clamped; NaN counts as 1
                if (!(ratio >= 0f) || !(ratio <= 1f)) {
                    ratio = ratio < 0f ? 0f : 1f;
                }
                return 1f - ratio;
            }
            case 11: {
                LayoutState layoutState = (LayoutState) source;
                return AppUtils.getDimensionPixelSize(layoutState.resources, R.dimen.header_padding) - ((Rect) layoutState.bottomBounds.get()).top;
            }
            case 12:
                return ((Dimensions) source).scale * 0.55f;
            case 13:
                return ((Dimensions) source).scale * 0.45f;
            case 14: {
                View view = (View) source;
                int left = view.getLeft();
                // Top comes from getY(), which includes translationY, while left, right and bottom
                // are layout positions without translation.
                int top = (int) view.getY();
                int right = view.getRight();
                int bottom = view.getBottom();
                return new Rect(left, top, right, bottom);
            }
            case 15: {
                GestureView view = (GestureView) source;
                // Kinds 15, 16 and 18 pass 0, 3 and 4 as the last argument to GestureUtils.create;
                // of these only kind 15 wraps its detector in a GestureHolder at once.
                GestureDetector detector = GestureUtils.create(view.getContext(), view.gestureListener, view, 0);
                return new GestureHolder(detector, 15);
            }
            case 16: {
                TouchView view = (TouchView) source;
                return GestureUtils.create(view.getContext(), view.gestureListener, view, 3);
            }
            case 17: {
                // Kind 17 wraps a deferred kind-16 supplier on the same source, and kind 19 a
                // deferred kind-18 one, so neither call builds its detector itself.
                DeferredValue deferred = createWrapped(source, 16);
                return new GestureHolder(deferred, 18);
            }
            case 18: {
                ContentView view = (ContentView) source;
                return GestureUtils.create(view.getContext(), view.gestureListener, view, 4);
            }
            case 19: {
                DeferredValue deferred = createWrapped(source, 18);
                return new GestureHolder(deferred, 19);
            }
            case 20: {
                int[][] entries = (int[][]) source;
                int count = entries.length;
                // One ColorStop per row, kept in array order; an empty array gives an empty list.
                ArrayList<ColorStop> result = AppUtils.newArrayListWithCapacity(count);
                for (int i = 0; i < count; i++) {
                    int[] entry = entries[i];
                    result.add(new ColorStop(entry));
                }
                return result;
            }
            case 21:
                // Returns the scaled touch slop in pixels for that context's display, boxed as an
                // Integer.
                return ViewConfiguration.get((Context) source).getScaledTouchSlop();
            case 22: {
                ExecutorProvider provider = (ExecutorProvider) source;
                // A PriorityBlockingQueue hands out waiting tasks by priority order rather than
                // arrival, and allowCoreThreadTimeOut lets even the core thread exit after the
                // idle keep-alive, so an unused pool holds no threads.
                ThreadPoolExecutor executor = provider.createExecutor("MediaDownload", new PriorityBlockingQueue(), 1, 1, 10, 60L);
                executor.allowCoreThreadTimeOut(true);
                return executor;
            }
            case 23: {
                ExecutorProvider provider = (ExecutorProvider) source;
                ThreadPoolExecutor executor = provider.createExecutor("ParallelMediaDownload", new BoundedQueue(), 1, 1, 10, 60L);
                executor.allowCoreThreadTimeOut(true);
                // Unlike kind 22 this pool queues into a BoundedQueue, and tasks the pool refuses
                // go to a RejectHandler built with 2.
                executor.setRejectedExecutionHandler(new RejectHandler(2));
                return executor;
            }
            case 24: {
                ComposerHost host = (ComposerHost) source;
                ComposerMode mode = host.mode;
                // GONE only when the mode is both locked and hidden; either flag alone gives
                // DEFAULT.
                if (mode.isLocked && mode.isHidden) {
                    return Visibility.GONE;
                }
                return Visibility.DEFAULT;
            }
            case 25: {
                MediaComposerActivity activity = (MediaComposerActivity) source;
                LayoutInflater inflater = LayoutInflater.from(activity);
                // The title bar layout is inflated against the preview_decoration container first,
                // since title_bar is then looked up inside that inflated view.
                View toolbarContainer = ViewFinder.findActivityView(activity, R.id.preview_decoration);
                View titleLayout = ContextHelper.inflate(inflater, toolbarContainer, R.layout.preview_title_bar);
                TitleBarView titleBar = (TitleBarView) titleLayout.findViewById(R.id.title_bar);
                CoordinatorLayout keyboardLayout = activity.coordinatorLayout;
                ToolbarController toolbar = new ToolbarController(activity);
                // The activity itself must also be a ComposerHost, or this cast throws.
                ComposerHost composerHost = (ComposerHost) activity;
                ComposerMode mode = composerHost.mode;
                Navigator navigator = PaintUtils.getNavigator(activity);
                return new DecorationPresenter(keyboardLayout, mode, toolbar, titleBar, navigator);
            }
            case 26:
                return ContextHelper.getDrawable((Context) source, R.drawable.vec_ios_to_android_in_progress);
            case 27:
                return ContextHelper.getDrawable((Context) source, R.drawable.vec_ios_to_android_error);
            case 28:
                return ContextHelper.getDrawable((Context) source, R.drawable.vec_ios_to_android_finished);
            case 29: {
                // The theme attribute is read with R.color.paint_fill passed alongside it, and the
                // result is applied as the paint's fill.
                int color = ColorHelper.getThemeColor((Context) source, R.attr.paintFillColor, R.color.paint_fill);
                Paint paint = AppUtils.newPaint();
                ViewHelpers.setPaintFill(color, paint);
                return paint;
            }
            // Kinds from 30 up land here: a paint tinted with the config's colour.
            default: {
                PaintConfig config = (PaintConfig) source;
                Checks.checkNotNull(config, 0);
                if (config.style.isDark) {
                    Paint paint = AppUtils.newPaint();
                    // SRC_IN draws config.color over each pixel scaled by that pixel's alpha, so
                    // shapes keep their outline and transparency but take the new colour.
                    paint.setColorFilter(new PorterDuffColorFilter(config.color, PorterDuff.Mode.SRC_IN));
                    return paint;
                }
                Paint paint = AppUtils.newPaint();
                paint.setColorFilter(new PorterDuffColorFilter(config.color, PorterDuff.Mode.SRC_IN));
                return paint;
            }
        }
    }
}
