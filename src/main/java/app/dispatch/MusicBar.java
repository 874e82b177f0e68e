package app.dispatch;

import android.widget.TextView;

import com.wewhatsapp.R;

/** Shows the song picked for the current media; tapping it opens the music browse sheet. */
public class MusicBar {
    public final TextView view;
    public SongInfo selectedSong;

    public MusicBar(TextView view) {
        this.view = view;
    }

    public void setSelectedSong(SongInfo song) {
        selectedSong = song;
        if (song != null) {
            view.setText(song.title + " · " + song.artist);
        } else {
            view.setText(R.string.composer_add_music);
        }
    }
}
