/*
 * Builds flows of AR effect view state and starts them inside a given scope, with one recipe per
 * mode. Mode 0 combines banner content, banner visibility and every item's enabled state. Mode 1
 * maps one session's state. Mode 2 combines a session's state with an item's enabled state for one
 * overlay type. Any other mode combines the states of many sessions. Each branch gathers
 * StateValue objects, hands them to a Combined with a transform, and returns what
 * FlowLauncher.start gives for that scope.
 */
package app.dispatch;

import com.lanvedor.areffects.viewmodel.session.ArEffectSession;
import com.lanvedor.areffects.viewmodel.viewstate.ArEffectsBannerViewState$persistentBannerContent$2$1;
import com.lanvedor.areffects.viewmodel.viewstate.ArEffectsTrayViewState$shouldShowTabEnabledIndicator$2$1;

import java.util.AbstractCollection;
import java.util.Collection;

public class ViewStateFlow implements Invoker, ZeroArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The arguments come in the order fourth, third, first, second.
     */
    public ViewStateFlow(Object fourth, Object third, Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0: {
                Collection col = (Collection) first;
                PresenterState presenterState = (PresenterState) second;
                Scope scope = (Scope) third;
                ZeroArgFunction contentFunction = (ZeroArgFunction) fourth;
                NullCheckHelper.checkParams(presenterState, scope, contentFunction);
                // States are added in col's iteration order, so the array keeps the items' order.
                AbstractCollection states = ListFactory.newCollectionFor(col);

                // Each element must be an Item; any other type fails with ClassCastException
                // inside this loop.
                for(Item item : (Collection<Item>)col) {
                    StateValue enabledState = item.enabledState;
                    states.add(enabledState);
                }
                int start = 0;
                Object[] array = IntentUtils.toArray(states, start);
                // Entries wraps the array with start 0 and becomes the third input to
                // combineThree, after bannerContent and visibility.
                Entries entries = new Entries(array, start);

                SharedValue bannerContent = presenterState.bannerContent;
                FlowValue visibility = AbProviderHolder.asFlowValue(presenterState.bannerVisibility);
                ArEffectsBannerViewState$persistentBannerContent$2$1 transform = new ArEffectsBannerViewState$persistentBannerContent$2$1(null, contentFunction);
                Combined c = Flows.combineThree(transform, bannerContent, visibility, entries);
                Empty empty = Empty.create();
                // Unlike modes 1 and 2, this branch starts the flow with null rather than false.
                Object initialValue = null;
                return FlowLauncher.start(initialValue, scope, c, empty);
            }
            case 1: {
                ArEffectSession session = (ArEffectSession) first;
                Scope scope = (Scope) second;
                Object extra = third;
                Object transform = fourth;
                // start is 0: the flow maps the session state (kind 0), and false is the initial
                // value.
                int start = 0;
                StateValue sessionState = session.state;
                // Here Combined takes transform, extra, the state and kind 0. The default branch
                // instead passes the array before extra, with kind 1.
                Combined c = new Combined(transform, extra, sessionState, start);
                Empty empty = Empty.create();
                return FlowLauncher.start(start != 0, scope, c, empty);
            }
            case 2: {
                ArEffectSession session = (ArEffectSession) first;
                Item item = (Item) second;
                Scope scope = (Scope) third;
                OverlayType overlayType = (OverlayType) fourth;
                // item and scope are passed to Checks.checkNotNull, but session and overlayType
                // are not.
                Checks.checkNotNull(item, scope);

                StateValue sessionState = session.state;
                StateValue enabledState = item.enabledState;
                // overlayType is captured by the transform, which is combined with the session
                // state and the item's enabled state.
                Combined c = Flows.combine(new ArEffectsTrayViewState$shouldShowTabEnabledIndicator$2$1(overlayType, null), sessionState, enabledState);
                Empty empty = Empty.create();
                // Starts with false, as mode 1 does.
                return FlowLauncher.start(false, scope, c, empty);
            }
            default: {
                Collection col = (Collection) first;
                Scope scope = (Scope) second;
                Object extra = third;
                Object transform = fourth;
                // As in mode 0, the array has one slot per state and no more.
                int start = 0;
                AbstractCollection states = ListFactory.newCollectionFor(col);
                // Each element must be an ArEffectSession; any other type fails with
                // ClassCastException inside this loop.
                for(ArEffectSession session : (Collection<ArEffectSession>) col) {
                    StateValue sessionState = session.state;
                    states.add(sessionState);
                }
                Object[] arr = IntentUtils.toArray(states, start);
                Combined c = new Combined(transform, arr, extra, 1);
                Empty empty = Empty.create();
                // Defaults.DEFAULT is the starting value here, not false or null as in the other
                // branches.
                Object initialValue = Defaults.DEFAULT;
                return FlowLauncher.start(initialValue, scope, c, empty);
            }
        }
    }
}
