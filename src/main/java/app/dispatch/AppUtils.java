package app.dispatch;

import com.lanvedor.jid.UserJid;

import com.lanvedor.jid.Jid;

import android.animation.AnimatorSet;

import java.lang.ref.WeakReference;
import androidx.fragment.app.Fragment;
import android.content.ContextWrapper;
import android.content.Context;
import com.lanvedor.jid.GroupJid;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.widget.TextView;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.UninitializedPropertyAccessException;
import android.animation.AnimatorSet;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference classKeyOf(Class jClass) {
        return classOf(jClass);
    }

    public static Object[] newObjectArray() {
        return new Object[1];
    }

    public static java.util.ArrayList newArrayListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }

    /** The group jid written in raw, or null when raw is not one. */
    public static GroupJid toGroupJid(String raw) {
        return raw != null && raw.endsWith("@" + GroupJid.SERVER) ? new GroupJid(raw) : null;
    }

    /** The community written in raw, or null when raw is not a group jid. */
    public static Chat toChat(String raw) {
        return toGroupJid(raw) != null ? new Chat(raw) : null;
    }

    public static UnsupportedOperationException createUnsupportedException() {
        return new UnsupportedOperationException();
    }

    public static Object[] newArgsArray() {
        return new Object[2];
    }

    public static ViewModelProvider getViewModelProvider(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider viewModelProviderOf(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ContextualHelper helperFor(LazyProvider provider) {
        return (ContextualHelper) provider.get();
    }

    /** The jid as a user's jid; null for other jids. */
    public static UserJid toUserJid(Jid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }

    public static ArrayHolder newHolder() {
        return new ArrayHolder();
    }

    public static AnimatorSet newAnimatorSet() {
        return new AnimatorSet();
    }

    public static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    /** A when-switch over an enum met a value it has no case for. */
    public static RuntimeException unexpectedCase() {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The context that a fragment hands out: its host's, wrapped once for the fragment. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ContextWrapper(base);
    }

    /** Throws for a lateinit field read before it was injected. */
    public static void throwNullError() {
        throw new UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    /** Throws as a required value that was null does. */
    public static void fail() {
        throw new IllegalStateException("Required value was null.");
    }

    public static WeakReference weakRef(Object value) {
        return new WeakReference(value);
    }

    /** The context that an injected fragment hands out: its host's context, wrapped once for it. */
    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static Paint newPaint() {
        return new Paint();
    }

    public static int getDimen(Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize(Resources resources, int id) {
        return resources.getDimensionPixelSize(id);
    }

    public static float getDimension(Resources resources, int id) {
        return resources.getDimension(id);
    }

    /** One density-independent pixel of the device, in pixels. */
    public static float getDefaultDimension() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static AnimatorSet createAnimatorSet() {
        return new AnimatorSet();
    }

    public static java.util.ArrayList copyOf(List list) {
        return new java.util.ArrayList(list);
    }

    public static String identifierOf(Context2 context) {
        return context.identifier;
    }

    /** The help centre service behind an injected provider. */
    public static ContextualHelpHandler resolveService(LazyProvider provider) {
        return (ContextualHelpHandler) provider.get();
    }

    public static void handleDismiss(Object dialogFragment) {
        ((androidx.fragment.app.DialogFragment) dialogFragment).dismiss();
    }

    /** The jid of a user id that is a phone number; null for anything else. */
    public static com.lanvedor.jid.PhoneUserJid getPhoneUserJid(String userId) {
        return userId != null && userId.matches("[0-9]+") ? new com.lanvedor.jid.PhoneUserJid(userId) : null;
    }

    /** A state holder that starts with the given value. */
    public static kotlinx.coroutines.flow.MutableStateFlow wrap(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** A state holder with no value yet. */
    public static kotlinx.coroutines.flow.MutableStateFlow createDefault() {
        return wrap(null);
    }

    public static TextView findTextView(android.app.Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    public static android.content.Intent newIntent() {
        return new android.content.Intent();
    }

    /** Logs the message followed by the value. */
    public static void logInfo(Object value, String message, StringBuilder builder) {
        com.lanvedor.util.Log.i(builder.append(message).append(value).toString());
    }

    public static void logWarning(Object value, String message, StringBuilder builder) {
        com.lanvedor.util.Log.w(builder.append(message).append(value).toString());
    }
}
