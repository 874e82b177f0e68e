package app.dispatch;

/** A flag under a tag, on or off. */
public class TaggedFlag {
    public final String tag;
    public final boolean enabled;

    public TaggedFlag(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
}
