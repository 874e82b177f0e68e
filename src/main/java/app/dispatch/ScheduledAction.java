/*
 * Runs one of two actions: kind 0 refreshes a timer host and hides its banner when the host is not
 * shown, and every other kind returns what the scheduler's executor gives back for a fixed name.
 */
package app.dispatch;

import android.view.View;

public class ScheduledAction implements Invoker, ZeroArgFunction {
    public final int kind;
    public final Object target;

    public ScheduledAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TimerHost timerHost = (TimerHost) target;
                TimerHost.refresh(timerHost);
                // isShown is read only after refresh has run, so the banner is hidden according to
                // the refreshed state.
                if (!timerHost.isShown) {
                    timerHost.banner.setVisibility(View.GONE);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Scheduler scheduler = (Scheduler) target;
                Checks.checkNotNull(scheduler, 0);
                return scheduler.executor.getScheduled("ntp-scheduler");
            }
        }
    }
}
