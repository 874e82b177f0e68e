package app.dispatch;

/** The username PIN setting: viewState is the text its row shows, empty while no PIN is set. */
public class SettingsState {
    public final StateValue viewState = new StateValue("");
}
