package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/** The AI voice preferences: the speaker mute of the composer and the voice the AI speaks with. */
public class VoicePrefs {
    public final SharedPreferences store;

    public VoicePrefs(Context context) {
        this.store = PreferencesFactory.open(context, "meta_ai_voice");
    }

    /** The voice the user picked for the AI, or null for the default. */
    public String currentValue() {
        return store.getString("meta_ai_voice_name", null);
    }

    public static SharedPreferences preferences(LazyProvider prefsProvider) {
        return ((VoicePrefs) prefsProvider.get()).store;
    }
}
