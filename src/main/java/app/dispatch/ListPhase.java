package app.dispatch;

/** The step the browse list is in (0 none, 1 first page, 3 results, 4 refresh, 5 and 6 more pages). */
public class ListPhase {
    public int step;

    public int code() {
        return step;
    }
}
