/*
 * Looks up the system AudioManager once, when it is built, and mutes or unmutes the music stream
 * through it.
 */
package app.dispatch;

import android.content.Context;
import android.media.AudioManager;

/** Where the AI's voice plays: the device's media stream. */
public class AudioOutput {
    private final AudioManager audio;

    public AudioOutput(Context context) {
        this.audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setMuted(boolean muted) {
        // Flags 0 changes the volume without showing the system volume UI.
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }
}
