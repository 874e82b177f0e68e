package app.dispatch;

/** The AR effect button: the selected effect (null for none) and whether it has a strength slider. */
public class UiState {
    public final StateValue effectState = new StateValue(null);
    public final StateValue sliderState = new StateValue(false);
}
