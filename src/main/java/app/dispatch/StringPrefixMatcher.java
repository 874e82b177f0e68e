/*
 * Whether text starts with prefix; prefix comes first, text second.
 */
package app.dispatch;

public final class StringPrefixMatcher {
    private StringPrefixMatcher() {
    }

    public static boolean hasPrefix(String prefix, String text) {
        return text.startsWith(prefix);
    }
}
