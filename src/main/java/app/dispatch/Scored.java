package app.dispatch;

/** Something with a score. */
public class Scored {
    public final double score;

    public Scored(double score) {
        this.score = score;
    }
}
