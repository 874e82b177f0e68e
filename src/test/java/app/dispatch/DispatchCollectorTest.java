/*
 * Checks DispatchCollector, a flow collector whose int id decides whether each upstream value is
 * dropped, passed on, mapped or stored before it reaches its target. out feeds a flowOf source
 * through one collector into a list inside Blocking.run and returns what arrived. The other tests
 * use the same blocking run to drive a session flow, a view model's device collection and a
 * preview progress bar, then read the side effects.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.util.Pair;

import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchCollectorTest {

    /** What collector id passes on when the values flow through it. */
    static List<Object> out(int id, Object... values) {
        List<Object> out = new ArrayList<>();
        // The target only appends the value and returns Unit, so it never suspends.
        FlowCollector<Object> target = (value, cont) -> {
            out.add(value);
            return Unit.INSTANCE;
        };
        Blocking.run((scope, cont) -> FlowKt.flowOf(values).collect(new DispatchCollector(target, id), cont));
        return out;
    }

    @Test
    public void operatorsPassTheirInputAsTheirIdSays() {
        EffectWrapper wrapper = new EffectWrapper("v");
        EffectTypeZero zero = new EffectTypeZero();
        EffectTypeFour four = new EffectTypeFour();
        EffectTypeSeven seven = new EffectTypeSeven();
        Pair<Boolean, String> yes = Pair.create(true, "a");
        // Id 2 passes the render-started state and drops the fetch-started state.
        assertEquals(List.of(EffectState.EFFECT_RENDER_STARTED), out(2, EffectState.EFFECT_FETCH_STARTED, EffectState.EFFECT_RENDER_STARTED));
        // Id 3 passes an EffectWrapper and drops a plain string.
        assertEquals(List.of(wrapper), out(3, "x", wrapper));
        // Id 4 unwraps the wrapper into its value "v".
        assertEquals(List.of("v"), out(4, wrapper));
        // Id 5 keeps the type-zero effect and drops the type-four effect; id 12, below, does the
        // reverse.
        assertEquals(List.of(zero), out(5, zero, four));
        // Id 6 passes only the pair whose first element is true.
        assertEquals(List.of(yes), out(6, yes, Pair.create(false, "b")));
        // Id 7 passes false and drops true.
        assertEquals(List.of(false), out(7, true, false));
        // Id 8 maps a BloksEffect to its string.
        assertEquals(List.of("s"), out(8, new BloksEffect("s")));
        // Id 9 turns any input, here "any", into a pair of the rendering-timeout error type and an
        // ErrorPayload carrying the matching message.
        Pair<?, ?> timeout = (Pair<?, ?>) out(9, "any").get(0);
        assertEquals(EffectErrorType.EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT, timeout.first);
        assertEquals(ErrorMessage.EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT.getMessage(), ((ErrorPayload) timeout.second).getMessage());
        // Id 10 keeps only the type-seven effect.
        assertEquals(List.of(seven), out(10, zero, seven));
        // Id 11 converts a map into a JSONObject with the same keys, so "k" reads back as 1.
        assertEquals(1, ((JSONObject) out(11, Collections.singletonMap("k", 1)).get(0)).optInt("k"));
        assertEquals(List.of(four), out(12, zero, four));

        List<Object> collection = new ArrayList<>();
        // Id 14 adds every value to the collection, in order.
        Blocking.run((scope, cont) -> FlowKt.flowOf("a", "b").collect(new DispatchCollector(collection, 14), cont));
        assertEquals(List.of("a", "b"), collection);
        // The Ref receives the first value that id 15 sees.
        Ref.ObjectRef<Object> first = new Ref.ObjectRef<>();
        try {
            Blocking.run((scope, cont) -> FlowKt.flowOf("a", "b").collect(new DispatchCollector(first, 15), cont));
        } catch (FlowAbortedException expected) {
            // first() ends the flow after its element.
        }
        assertEquals("a", first.element);
    }

    @Test
    public void sessionsAndDevicesActOnTheirFlows() {
        // A replay of 1 with no extra buffer keeps only the latest key event in the replay cache,
        // where the test can read it after collection ends.
        MutableSharedFlow<KeyEvent> sink = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        StateMachine machine = new StateMachine("device");
        ContestBattleViewModel viewModel = new ContestBattleViewModel(machine);
        viewModel.transport = new DeviceTransport();
        viewModel.transport.isConnected = true;
        Blocking.run((scope, cont) -> {
            // The participants flow holds a null and one participant with key "k".
            new ChatCreationSessionFlow(new ChatCreationState(new KeyEventChannel(scope, sink)))
                    .collectParticipants(FlowKt.flowOf(null, new CreatedCallParticipant("k")));
            // The device flow holds a spec of 0 and a spec of ConnectionChecker.AUDIO.
            return viewModel.collectDevices(scope, FlowKt.flowOf(
                    new BotInvokerUiState.DesignatedEntityCardSpec(0), new BotInvokerUiState.DesignatedEntityCardSpec(ConnectionChecker.AUDIO)));
        });
        // The null participant produced nothing; only KeyEvent("k", 38) reached the sink.
        assertEquals(List.of(new KeyEvent("k", 38)), sink.getReplayCache());
        // Of the two specs, exactly one posted a step success, built from the machine's name, the
        // machine, its step type and 1.
        assertEquals(List.of(new StepSuccess(new Step("device", machine, StateMachine.STEP_TYPE, 1))), machine.posted);
        // The transport was connected before collection, and collection leaves it attached.
        assertTrue(viewModel.transport.attached);
        // The connection callback points back at this view model.
        assertSame(viewModel, viewModel.getConnectionCallback().viewModel);
    }

    @Test
    public void previewProgressShowsWhileTheFlowSaysTrue() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        PreviewProgressBar bar = new PreviewProgressBar(container);
        // The colour id is set before binding so the indicator can be tinted when it is added.
        PreviewProgressBar.holderOf(bar).colourState.lastColourId = R.color.accent;
        Blocking.run((scope, cont) -> bar.bind(scope, FlowKt.flowOf(true, true)));
        // Two true values add the progress view only once.
        assertEquals(1, container.getChildCount());
        ProgressBar indicator = container.findViewById(R.id.loading_progress_indicator);
        // Layer 1 of the indeterminate drawable carries a PorterDuff colour filter, which shows
        // the tint was applied.
        assertTrue(((LayerDrawable) indicator.getIndeterminateDrawable()).getDrawable(1).getColorFilter() instanceof PorterDuffColorFilter);
        Blocking.run((scope, cont) -> bar.bind(scope, FlowKt.flowOf(false)));
        // A false value removes the progress view again.
        assertEquals(0, container.getChildCount());
    }
}
