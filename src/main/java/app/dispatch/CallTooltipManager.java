/*
 * Builds two tooltips, each keyed by name with its text, its showing event and its dismissing
 * event, and hands itself, the owner and the events source to CallbackDispatcher.observe with kind
 * 43. tooltipState holds the current CallTooltipState. The inner Dismisser hides the TextView and
 * records the shown key as FINISHED.
 */
package app.dispatch;

import android.content.Context;
import android.widget.TextView;

import com.wewhatsapp.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

/** Shows one call tooltip at a time over the call screen, as the call's events ask. */
public class CallTooltipManager {
    /** Earlier keys win when several tooltips want to show. */
    public static final List TOOLTIP_ORDER = Arrays.asList("switch_camera", "minimize");
    public final SessionRef tooltipState = new SessionRef();
    public final Map tooltips = new HashMap();
    public final CallTooltipScope scope = new CallTooltipScope();
    public final Dismisser dismisser = new Dismisser();
    public final TextView tooltipView;
    public Job showJob;

    public CallTooltipManager(LifecycleHost owner, SessionRef events, TextView tooltipView) {
        this.tooltipView = tooltipView;
        // switch_camera shows on VIDEO_STARTED and goes on CAMERA_SWITCHED; its value is wrapped
        // with LazyFactory.lazy.
        tooltips.put("switch_camera", LazyFactory.lazy(() -> new CallTooltipValue("switch_camera", R.string.call_tooltip_switch_camera,
                CallTooltipEvent.VIDEO_STARTED, CallTooltipEvent.CAMERA_SWITCHED)));
        // minimize shows on PARTICIPANT_JOINED and goes on MINIMIZED.
        tooltips.put("minimize", LazyFactory.lazy(() -> new CallTooltipValue("minimize", R.string.call_tooltip_minimize,
                CallTooltipEvent.PARTICIPANT_JOINED, CallTooltipEvent.MINIMIZED)));
        // Registered after the map is filled, so both tooltips are there for anything the
        // dispatcher calls back.
        CallbackDispatcher.observe(owner, events, this, 43);
    }

    /**
     * value is not read; every tooltip gets the tooltip view's context.
     */
    public static Context contextFor(CallTooltipManager manager, CallTooltipValue value) {
        return manager.tooltipView.getContext();
    }

    /** Hides the shown tooltip; it is then finished. */
    public class Dismisser {
        public void dismiss() {
            // Read before the update so the FINISHED state keeps the shown tooltip's key, or null
            // when there was none.
            CallTooltipState state = (CallTooltipState) tooltipState.current();
            tooltipView.setVisibility(TextView.GONE);
            tooltipState.update(new CallTooltipState(ReportState.FINISHED, state != null ? state.key : null));
        }
    }
}
