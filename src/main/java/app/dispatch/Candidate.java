package app.dispatch;

/** A candidate of a group, with a score and its place in the input. */
public class Candidate {
    public final int group;
    public final float score;
    public final int order;

    public Candidate(int group, float score, int order) {
        this.group = group;
        this.score = score;
        this.order = order;
    }
}
