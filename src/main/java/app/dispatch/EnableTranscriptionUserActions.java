package app.dispatch;

import android.content.Context;

/** The user's turning on of voice message transcription, per chat. */
public class EnableTranscriptionUserActions {
    public static final String PREFS = "transcription";

    public void enable(Context context, FMessage message) {
        context.getSharedPreferences(PREFS, 0).edit().putBoolean(message.getKeyId().chat, true).apply();
    }
}
