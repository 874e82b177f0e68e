package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import com.lanvedor.jid.Jid;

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
}
