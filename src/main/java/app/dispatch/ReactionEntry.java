package app.dispatch;

import java.util.List;

/** One emoji of a message's reactions: how many, who, and how it ranks. */
public class ReactionEntry {
    public String emoji;
    public int count;
    public List users;
    public int score;

    /** True when the user has given this reaction. */
    public boolean selected;
}
