package app.dispatch;

/** A choice being edited (the AI voice) until it is saved; while active it holds the draft value. */
public class DraftHolder {
    public boolean active;
    public String savedValue;

    public static boolean isActive(DraftHolder holder) {
        return holder.active;
    }
}
