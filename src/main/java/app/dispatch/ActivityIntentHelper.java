package app.dispatch;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.LayoutInflater;
import android.media.AudioRecord;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public final class ActivityIntentHelper {
    private ActivityIntentHelper() {
    }

    public static boolean isAtLeast(int sdkInt, int level) {
        return sdkInt >= level;
    }

    /** The recorder's minimum buffer size in bytes, or AudioRecord.ERROR / ERROR_BAD_VALUE. */
    public static int getSampleRate(AudioConfig config) {
        return AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
    }

    /** The Boolean gate that a feature source gives. */
    public static boolean readFlag(Object featureSource) {
        return Boolean.TRUE.equals(((LazyProvider) featureSource).get());
    }

    // The condition names the request's namespace.
    public static boolean matches(Object condition, StanzaNode request) {
        return condition != null && condition.equals(request.getAttribute("xmlns"));
    }

    public static boolean isSameKey(KeyProvider a, KeyProvider b) {
        return NullCheckHelper.areEqual(a.getKey(), b.getKey());
    }

    public static boolean isAdminRole(GroupRole role) {
        return role == GroupRole.ADMIN || role == GroupRole.OWNER;
    }

    /** The field at the top of the response, next to its data object; null when absent. */
    public static String getFieldValue(NewsletterReportAppealStateResponseImpl response, String name) {
        return response.json.isNull(name) ? null : response.json.optString(name);
    }

    /** The inflater on a context wrapped for the fragment, keeping the inflater's theme. */
    public static LayoutInflater cloneInContext(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(AppUtils.createContextWrapper(inflater.getContext(), fragment));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** The inflater of an injected fragment: its views get the fragment's wrapped context. */
    public static LayoutInflater wrapInflater(LayoutInflater inflater, Fragment fragment) {
        return cloneInContext(inflater, fragment);
    }
}
