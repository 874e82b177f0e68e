package app.dispatch;

/** A media result that the user chose. */
public class CallMedia {
    public int mode;
    public CallMeta meta = new CallMeta();
    public String title;
    public String subtitle;
}
