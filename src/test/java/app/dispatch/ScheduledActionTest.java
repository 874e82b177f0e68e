/*
 * Checks two time-driven pieces under Robolectric. One is a TimerHost that shows a banner view
 * while its end time lies ahead and hides it once that time has passed. The other is the graph's
 * NTP Scheduler, whose executor runs tasks on a thread named "ntp-scheduler".
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduledActionTest {
    @Test
    public void timerBannerTicksUntilTimeIsUp() {
        View banner = new View(RuntimeEnvironment.getApplication());
        // An end time a minute ahead makes the banner show at once on start.
        TimerHost host = new TimerHost(banner, System.currentTimeMillis() + 60_000);
        host.start();
        assertTrue(host.isShown);
        assertEquals(View.VISIBLE, banner.getVisibility());

        TimerHost over = new TimerHost(banner, System.currentTimeMillis() - 1);
        over.start();
        // The end time has already passed; idling the main looper one second lets the scheduled
        // tick run and hide the shared banner.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(over.isShown);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void ntpSchedulerRunsOnItsNamedThread() throws Exception {
        AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());
        Scheduler scheduler = (Scheduler) app.ntpScheduler.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) scheduler.scheduledExecutor.getValue();
        assertEquals("ntp-scheduler", executor.submit(() -> Thread.currentThread().getName()).get());
        // Shutting the executor down stops its thread from outliving the test.
        executor.shutdown();
    }
}
