/*
 * Looks up Android system services through the stored Context's getSystemService; getAudioManager
 * asks for AUDIO_SERVICE and casts, returning null if the lookup does.
 */
package app.dispatch;

import android.content.Context;
import android.media.AudioManager;

/** The Android system services. */
public class SystemServices {
    public final Context context;

    public SystemServices(Context context) {
        this.context = context;
    }

    public Object get(String name) {
        return context.getSystemService(name);
    }

    public AudioManager getAudioManager() {
        return (AudioManager) get(Context.AUDIO_SERVICE);
    }
}
