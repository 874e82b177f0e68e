package app.dispatch;

/** Gives or takes back the user's reaction. */
public class ReactionDispatcher {
    public static void dispatch(ReactionEntry entry, ReactionDispatcher dispatcher, boolean add) {
        if (entry.selected != add) {
            entry.selected = add;
            entry.count += add ? 1 : -1;
        }
    }
}
