package app.dispatch;

/** A value with the tag that its holder knows it by. */
public class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
