package app.dispatch;

import android.util.Log;

/** Logs the messages sent in AI voice sessions. */
public class VoiceAnalytics {
    public void logMessage(MessageSource source, int sessionVersion, String messageId, String text, String sessionToken) {
        Log.i("VoiceAnalytics", "message " + messageId + " by " + source + " in session " + sessionToken + " v" + sessionVersion);
    }
}
