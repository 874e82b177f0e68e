package app.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.media.AudioRecord;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterReportAppealStateResponseImpl;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.content.Context;
import android.content.res.Configuration;
import com.lanvedor.status.playback.MessageReplyActivity;
import com.lanvedor.gallery.GalleryFragmentBase;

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

    /** VISIBLE for a nonzero flag, else GONE. */
    public static int toVisibility(int flag) {
        return flag != 0 ? View.VISIBLE : View.GONE;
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

    /** 1 in portrait, where the search grid shows bigger cells, else 0. */
    public static int getDisplayMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0;
    }

    /** The row that the host's settings name, got on first use. */
    public static Object resolveIntent(LazyValue settings) {
        return settings.getValue();
    }

    public static boolean isTitleEnabled(TitleConfig config) {
        return config != null && config.enabled;
    }

    /** True when the activity is finishing, so its overlays no longer hold touches. */
    public static boolean checkActivityFlag(MessageReplyActivity activity) {
        return activity.isFinishing();
    }

    /** Puts the start colour first among the evaluator's values; true when it was written. */
    public static boolean fillEvaluatorArgs(Object[] args, int startColor) {
        args[0] = startColor;
        return true;
    }

    /** The disappearing-messages setting, in seconds, as its log value. */
    public static Integer toSettingValue(int setting) {
        return setting;
    }

    /** The calls-history screen number to show (0 progress, 1 list, 2 empty, ...). */
    public static int pickScreen(int screen) {
        return screen;
    }

    public static void showDialog(androidx.fragment.app.DialogFragment dialog, Activity activity) {
        dialog.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    /** The gallery's selection of messages. */
    public static MessageSelectionController getSelectionController(GalleryFragmentBase gallery) {
        return gallery.selectionController;
    }
}
