package app.dispatch;

import android.view.View;

/** A banner that shows while a timer runs; it ticks each second and hides when the time is up. */
public class TimerHost {
    public final View banner;
    public final long endTimeMs;
    public boolean isShown;

    public TimerHost(View banner, long endTimeMs) {
        this.banner = banner;
        this.endTimeMs = endTimeMs;
    }

    public static void refresh(TimerHost host) {
        host.isShown = System.currentTimeMillis() < host.endTimeMs;
    }

    public void start() {
        banner.setVisibility(View.VISIBLE);
        tick();
    }

    void tick() {
        new ScheduledAction(this, 0).invoke();
        if (isShown) {
            Utils.getMainHandler().postDelayed(this::tick, 1000);
        }
    }
}
