package app.dispatch;

import android.content.Context;

/** Voice-message transcription; the daily logger's store opens on first use. */
public class TranscriptionLoggerHost {
    public final Context context;
    public final LazyValue dailyLoggerPrefs = LazyFactory.lazy(new TranscriptionDailyLoggerProvider(this));

    public TranscriptionLoggerHost(Context context) {
        this.context = context;
    }
}
