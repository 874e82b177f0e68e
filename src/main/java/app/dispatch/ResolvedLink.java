/*
 * Holds a chat's link as the URL string it was made with.
 */
package app.dispatch;

/** A chat's link. */
public class ResolvedLink {
    public final String url;

    public ResolvedLink(String url) {
        this.url = url;
    }
}
