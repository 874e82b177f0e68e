package app.dispatch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * The search and browse flow. phase: 0 start, 1 an item's list, 2 searching, 3 collapsed
 * results, 4 expanded results. A screen that shows it calls observe (no screen of this slice does);
 * the search service answers on queryUpdates, requests, loadResults and sessionData.
 */
public class CallFlowController extends AndroidViewModel {
    public int phase;
    public boolean loaded;
    public boolean loading;
    public boolean searching;
    public int resultOffset;
    // Where the flow was opened from; logged with its events.
    public Integer sourceId;
    public CallRoute currentRoute;
    public final ListState listState = new ListState();
    public final ListController listController = new ListController();
    public final CallStats stats = new CallStats();
    public final CallEventLogger eventLogger = new CallEventLogger();
    public final CallFwd forwarder = new CallFwd();
    public final ForwardLogger forwardLogger;
    public final CallSessionHolder sessionHolder = new CallSessionHolder();
    public final CallOptions callOptions;
    public final ProgressState progress = new ProgressState();
    public final ProgressState emptyState = new ProgressState();
    public final FlowTracker selectionTracker = new FlowTracker();
    public final FlowTracker searchTracker = new FlowTracker();
    public final Stack backStack = new Stack();
    public final SessionRef queryUpdates = new SessionRef();
    public final SessionRef selectedItem = new SessionRef();
    public final SessionRef targetItem = new SessionRef();
    public final SessionRef selectedValue = new SessionRef();
    public final SessionRef loadResults = new SessionRef();
    public final SessionRef requests = new SessionRef();
    public final SessionRef sessionData = new SessionRef();
    public final SessionRef entries = new SessionRef();

    public CallFlowController(Application application) {
        super(application);
        AppComponent app = ConfigUtils.fromContext(application);
        callOptions = new CallOptions((Config) app.abProps.get());
        forwardLogger = new ForwardLogger(((ExecutorProvider) app.executorProvider.get()).executor);
    }

    /** Registers the flow's kinds for as long as owner lives. */
    public void observe(LifecycleHost owner) {
        CallbackDispatcher.observe(owner, queryUpdates, this, 0);
        CallbackDispatcher.observe(owner, selectedItem, this, 1);
        CallbackDispatcher.observe(owner, loadResults, this, 2);
        CallbackDispatcher.observe(owner, requests, this, 3);
        CallbackDispatcher.observe(owner, sessionData, this, 4);
    }

    public static void applySession(CallSession session, CallFlowController controller) {
        controller.sessionHolder.session = session;
    }

    public static boolean isExpanded(CallFlowController controller) {
        return Boolean.TRUE.equals(controller.listState.expanded);
    }

    public static void showResults(CallFlowController controller, List results) {
        controller.entries.update(results);
    }

    public static void showRoute(CallRoute route, CallFlowController controller) {
        controller.currentRoute = route;
        showResults(controller, route.results);
    }

    public static Integer getSourceId(CallFlowController controller) {
        return controller.sourceId;
    }

    public static void setPhase(CallFlowController controller, int phase) {
        controller.phase = phase;
    }

    public static void setSearching(CallFlowController controller, boolean searching) {
        controller.searching = searching;
    }

    public static void setLoading(CallFlowController controller, boolean loading) {
        controller.loading = loading;
    }

    /** Marks the list for loading again; the search service answers on loadResults. */
    public static void refresh(CallFlowController controller) {
        controller.loaded = false;
        setLoading(controller, true);
    }

    public static void onItemSelected(CallFlowController controller) {
        controller.listState.visibleItems = null;
        refresh(controller);
    }

    /** The entries loaded in the current session. */
    public static ArrayList collectEntries(CallFlowController controller) {
        return new ArrayList(controller.sessionHolder.session.entries);
    }

    /** Whether the back stack's top is the current phase. */
    public static boolean stackTopIsCurrent(CallFlowController controller) {
        return !controller.backStack.isEmpty() && Integer.valueOf(controller.phase).equals(controller.backStack.peek());
    }

    /** The item whose list is shown. */
    public ListItem currentItem() {
        return (ListItem) targetItem.current();
    }

    /** Back to the start, with nothing shown. */
    public void restart() {
        phase = 0;
        backStack.clear();
        listState.visibleItems = null;
        listController.reset();
        entries.update(Collections.emptyList());
    }
}
