package app.dispatch;

import android.view.View;

/** The composer's decorations over the media, with its music bar. */
public class DecorationPresenter {
    public final View decorations;
    public final MusicBar musicBar;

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
