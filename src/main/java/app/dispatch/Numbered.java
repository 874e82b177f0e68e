package app.dispatch;

/** Something with an index. */
public class Numbered {
    public final int index;

    public Numbered(int index) {
        this.index = index;
    }
}
