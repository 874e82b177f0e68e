package app.dispatch;

import android.media.AudioRecord;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;
import android.app.Activity;
import android.view.View;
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

    public static Activity getActivity(Fragment fragment) {
        return fragment.getActivity();
    }

    /** The banner's view, inflated on first use. */
    public static View getBannerView(LazyValue view) {
        return (View) view.getValue();
    }
}
