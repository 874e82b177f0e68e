/*
 * Two untyped values held in final fields; of is a shorthand for the constructor.
 */
package app.dispatch;

/** Two values kept together. */
public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static Pair2 of(Object first, Object second) {
        return new Pair2(first, second);
    }
}
