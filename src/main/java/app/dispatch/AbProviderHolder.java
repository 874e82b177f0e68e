package app.dispatch;

import java.util.concurrent.Executor;

import java.util.Map;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import com.lanvedor.jid.Jid;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.Map;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

public final class AbProviderHolder {
    private AbProviderHolder() {
    }

    /**
     * The component of the activity that hosts the fragment.
     */
    public static InjectionComponent componentOf(Fragment fragment) {
        return ((BaseActivity) fragment.requireActivity()).activityComponent;
    }

    /** Whether text in the provider's locale runs right to left. */
    public static boolean isRtl(LocaleProvider localeProvider) {
        return TextUtils.getLayoutDirectionFromLocale(localeProvider.locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Puts state as the only entry of stateSet, stores stateSet at states[index] and returns a new
     * state set of nextLength entries for the caller to fill.
     */
    public static int[] putStateSet(int[] stateSet, int[][] states, int state, int index, int nextLength) {
        stateSet[0] = state;
        states[index] = stateSet;
        return new int[nextLength];
    }

    /** The AB props behind an injected abPropsSource. */
    public static AbPropsManager resolveAbProps(Object abPropsSource) {
        return (AbPropsManager) Checks.injected(abPropsSource, "abPropsSource").get();
    }

    public static Number toNumber(Object value) {
        return value instanceof Number ? (Number) value : null;
    }

    /** The path of a recording's files without their ending. */
    public static String getKey(Object recordingId) {
        return ((File) recordingId).getAbsolutePath();
    }

    public static long getLongValue(Object obj) {
        return ((Number) obj).longValue();
    }

    public static String toRawString(Jid jid) {
        return jid == null ? null : jid.rawString;
    }

    public static ChatJid toChatJid(Jid jid) {
        return jid instanceof ChatJid ? (ChatJid) jid : null;
    }

    public static Config getAbProps(LazyProvider provider) {
        return (Config) provider.get();
    }

    public static ObserverRegistry registry(LazyProvider provider) {
        return (ObserverRegistry) provider.get();
    }

    public static Executor executorOf(LazyProvider workers) {
        return ((ExecutorProvider) workers.get()).executor;
    }

    public static FlowValue asFlowValue(Object state) {
        return (FlowValue) state;
    }

    /** The map that a lazily made map field holds. */
    public static Map getMap(LazyValue map) {
        return (Map) map.getValue();
    }

    /** Throws when the holder is missing. */
    public static void checkHolder(RecyclerView.ViewHolder holder) {
        NullCheckHelper.checkNotNull(holder);
    }

    public static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The index that lies the given distance before the end of the list. */
    public static int indexFromEnd(List list, int distance) {
        return list.size() - distance;
    }

    public static ChatRepo chatRepoOf(LazyProvider source) {
        return (ChatRepo) source.get();
    }

    public static Map getMapValue(androidx.lifecycle.LiveData state) {
        return (Map) state.getValue();
    }

    public static BaseArEffectsViewModel getArEffectsViewModel(LazyHolder viewModel) {
        return (BaseArEffectsViewModel) viewModel.getValue();
    }

    public static TimeSpentManager resolveTimeSpent(LazyProvider provider) {
        return (TimeSpentManager) provider.get();
    }

    public static String getTimeSpentKey(Object navigationId) {
        return String.valueOf(navigationId);
    }

    /** The pending items that a holder's key names; the key is their list. */
    public static PendingItems getProvider(Object key) {
        return (PendingItems) key;
    }
}
