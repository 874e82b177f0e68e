package app.dispatch;

/** A view whose height is measured with placeholder text. */
public interface MeasureHost {
}
