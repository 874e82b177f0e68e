/*
 * Static helpers for casts, string builders, hashing, handlers and views. Each one wraps a single
 * platform or JDK call.
 */
package app.dispatch;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Locale;
import android.view.View;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    /**
     * Unboxes a Number to its int value.
     */
    public static int asInt(Object obj) {
        // Any Number works, and a Double such as 2.9 is truncated to 2. A non-Number throws
        // ClassCastException, and null throws NullPointerException.
        return ((Number) obj).intValue();
    }

    public static Rect newRect() {
        return new Rect();
    }

    /** The error for a required argument that is null. */
    public static NullPointerException nullArgument(String name) {
        return new NullPointerException(name + " must not be null");
    }

    public static boolean asBoolean(Object obj) {
        // Throws NullPointerException on null and ClassCastException on a non-Boolean; toBoolean
        // is the lenient form.
        return (Boolean) obj;
    }

    public static IllegalStateException requiredValueError(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder newBuilder() {
        // The same as newStringBuilder, under a second name.
        return newStringBuilder();
    }

    /** Appends text to the builder and gives the whole string. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String buildKey(String suffix, StringBuilder builder) {
        // buildKey and buildName both just append the suffix, so the builder keeps it for any
        // later call.
        return appendAndBuild(suffix, builder);
    }

    public static String buildName(String suffix, StringBuilder builder) {
        return appendAndBuild(suffix, builder);
    }

    public static Handler getMainHandler() {
        // Each call makes a new Handler bound to the main thread's looper.
        return new Handler(Looper.getMainLooper());
    }

    public static Locale getDefault() {
        return Locale.getDefault();
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }

    public static java.util.ArrayList newArrayList() {
        return new java.util.ArrayList();
    }

    public static boolean hasRole(GroupRole role, GroupRole wanted) {
        // An identity comparison, so two distinct objects that are equal count as different.
        return role == wanted;
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    public static IllegalStateException resumeError() {
        // Gives the same message as createIllegalStateException, with a new exception on each
        // call.
        return createIllegalStateException();
    }

    /** True only for Boolean.TRUE; null counts as false. */
    public static boolean toBoolean(Object obj) {
        return Boolean.TRUE.equals(obj);
    }

    /** A coroutine resumed at a point where it never suspended. */
    public static IllegalStateException createIllegalStateException() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static float toFloat(Object obj) {
        return ((Number) obj).floatValue();
    }

    /** An empty list with room for the given list's items (nothing is copied). */
    public static java.util.ArrayList copyList(List list) {
        // Capacity only: for a list of 5, the result still has size 0.
        return new java.util.ArrayList(list.size());
    }

    public static String getEmptyString() {
        return "";
    }

    public static int hashOf(Object obj) {
        // null hashes to 0, as Objects.hashCode does.
        return obj == null ? 0 : obj.hashCode();
    }

    public static int combineHash(Object obj, int hash) {
        // Example: combineHash(null, 7) gives 7 * 31 + 0 = 217; a large hash wraps around as int
        // arithmetic does.
        return hash * 31 + hashOf(obj);
    }

    public static Boolean falseValue() {
        return Boolean.FALSE;
    }

    public static java.util.Map.Entry nextEntry(Iterator iterator) {
        // The cast throws ClassCastException if the iterator yields anything other than a
        // Map.Entry.
        return (java.util.Map.Entry) iterator.next();
    }

    public static Object newObject() {
        // A fresh object, distinct by identity from any other.
        return new Object();
    }

    public static boolean isZero(int value) {
        return value == 0;
    }
}
