package app.dispatch;

/** Makes the hosts that the Bloks engine draws the app's screens in. */
public class BloksHostFactory {
}
