package app.dispatch;

import android.view.View;

/** The composer's decorations over the media, with its music bar. */
public class DecorationPresenter {
    public final View decorations;
    public final MusicBar musicBar;

    public androidx.coordinatorlayout.widget.CoordinatorLayout keyboardLayout;
    public ComposerMode mode;
    public ToolbarController toolbar;
    public Navigator navigator;

    /** The preview's decoration: the title bar over the media, without a music bar. */
    public DecorationPresenter(androidx.coordinatorlayout.widget.CoordinatorLayout keyboardLayout, ComposerMode mode, ToolbarController toolbar,
            View titleBar, Navigator navigator) {
        this(titleBar, null);
        this.keyboardLayout = keyboardLayout;
        this.mode = mode;
        this.toolbar = toolbar;
        this.navigator = navigator;
    }

    public DecorationPresenter(View decorations, MusicBar musicBar) {
        this.decorations = decorations;
        this.musicBar = musicBar;
    }

    public void show() {
        decorations.setVisibility(View.VISIBLE);
    }

    public void hide() {
        decorations.setVisibility(View.GONE);
    }
}
