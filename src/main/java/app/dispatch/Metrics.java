package app.dispatch;

/** A measured value of a map item. */
public class Metrics {
    public final Double value;

    public Metrics(Double value) {
        this.value = value;
    }
}
