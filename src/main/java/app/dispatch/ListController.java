package app.dispatch;

/** The browse list's step and scroll anchor, and how many rows the screen shows. */
public class ListController {
    public final ListPhase phase = new ListPhase();
    public ListItemRef anchor;
    public int shownRows;
    public String sessionKey;

    public int visibleCount() {
        return shownRows;
    }

    public void reset() {
        phase.step = 0;
        anchor = null;
    }

    public void setStep(int step) {
        phase.step = step;
    }

    /** Goes back to the anchor at the given step. */
    public void restoreAt(ListItemRef ref, int step) {
        anchor = ref;
        phase.step = step;
    }

    public static String sessionKey(ListController controller) {
        return controller.sessionKey;
    }
}
