/*
 * ObjectSupplier returns a different object for each integer kind. These tests check kind 1 (an
 * options holder listing low light then touch up), kind 13 (a handler on the main looper) and kind
 * 14 (a calendar about a day ahead, set on a whole hour).
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectSupplierTest {
    @Test
    public void defaultValues() {
        OptionsHolder holder = (OptionsHolder) new ObjectSupplier(1).invoke();
        assertEquals(Arrays.asList(OverlayType.LOW_LIGHT, OverlayType.TOUCH_UP),
                Arrays.asList(((LabelEntry) holder.options.get(0)).type, ((LabelEntry) holder.options.get(1)).type));
        assertEquals(Looper.getMainLooper(), ((Handler) new ObjectSupplier(13).invoke()).getLooper());
    }

    @Test
    public void tomorrowIsAWholeHour() {
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = (Calendar) new ObjectSupplier(14).invoke();
        assertEquals(0, tomorrow.get(Calendar.MINUTE));
        assertEquals(0, tomorrow.get(Calendar.SECOND));
        assertEquals(0, tomorrow.get(Calendar.MILLISECOND));
        // Only more than 23 hours is required: if kind 14 is the same hour a day later with
        // minutes dropped, 10:59:59 gives 10:00:00 the next day, which is 23h 0m 1s ahead.
        assertEquals(true, tomorrow.getTimeInMillis() - now.getTimeInMillis() > 23 * 3600_000L);
    }
}
