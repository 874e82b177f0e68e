package app.dispatch;

/** A spring's tension and friction. */
public class SpringConfig {
    public double tension;
    public double friction;
}
