package app.dispatch;

import android.view.View;

/** A section of the profile screen, with a link to its help page. */
public class ProfileSection {
    public final LazyProvider contextualHelpHandler;
    public final View view;

    public ProfileSection(LazyProvider contextualHelpHandler, View view) {
        this.contextualHelpHandler = contextualHelpHandler;
        this.view = view;
    }

    /** Shows the section; delay is in ms, 0 for at once. */
    public static void show(LazyProvider helpHandler, ProfileSection section, int delay) {
        section.view.postDelayed(() -> section.view.setVisibility(View.VISIBLE), delay);
    }
}
