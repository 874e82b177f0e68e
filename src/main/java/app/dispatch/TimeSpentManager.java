package app.dispatch;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** The time spent on the app's screens: each record is a screen's key, an event and its time. */
public class TimeSpentManager {
    public final List<Object[]> records = new ArrayList<>();

    public void recordTime(String key, int event) {
        records.add(new Object[]{key, event, SystemClock.elapsedRealtime()});
    }
}
