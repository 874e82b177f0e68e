package com.lanvedor.registration.timers;

import android.os.SystemClock;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/** The countdowns before a code may be asked for again, by the flow that asked. */
public class RetryCodeCountdownTimersViewModel extends ViewModel {
    public static final long RETRY_DELAY_MS = 60_000;
    /** When each countdown ends, on the elapsed-realtime clock. */
    public final Map<String, Long> deadlines = new HashMap<>();

    public void start(String key) {
        deadlines.put(key, SystemClock.elapsedRealtime() + RETRY_DELAY_MS);
    }
}
