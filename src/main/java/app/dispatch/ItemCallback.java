package app.dispatch;

/** A row's long-press callback; answers whether the press was taken. */
public interface ItemCallback extends UnaryFunction {
}
