package app.dispatch;

/** A measured sample: when, how many, and whether it is valid. */
public class Sample {
    public final Integer timestamp;
    public final int count;
    public final boolean valid;

    public Sample(Integer timestamp, int count, boolean valid) {
        this.timestamp = timestamp;
        this.count = count;
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
