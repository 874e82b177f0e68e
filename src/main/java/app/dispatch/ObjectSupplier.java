/*
 * Acts as a table of zero-argument factories keyed by the int given at construction. Each invoke()
 * returns the default object for that mode. Modes 2, 8, 10, 11 and 12, values above 18 and
 * negative values all fall to the default branch and return null.
 */
package app.dispatch;

import com.wewhatsapp.R;

import java.util.Calendar;
import java.util.List;

public class ObjectSupplier implements Invoker, ZeroArgFunction {
    public final int mode;
    public ObjectSupplier(int _mode)
    {
        this.mode = _mode;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return PeriodState.EMPTY;
            }
            case 1: {
                LabelEntry[] entries = new LabelEntry[2];
                entries[0] = new LabelEntry(OverlayType.LOW_LIGHT, ThemeColors.LOW_LIGHT_STYLE, R.string.low_light_title, R.string.low_light_description);
                // Only entries[0] is set before the array and the count 1 go to Checks.listOf,
                // together with the touch-up entry.
                List list = Checks.listOf(new LabelEntry(OverlayType.TOUCH_UP, ThemeColors.TOUCH_UP_STYLE, R.string.touch_up_title, R.string.touch_up_description), entries, 1);
                return new OptionsHolder(list);
            }
            case 3: {
                return Factory.create(Source.DEFAULT);
            }
            case 4: {
                return AppUtils.wrap(Utils.newObject());
            }
            case 5: {
                return AppUtils.wrap(Constants.INITIAL);
            }
            case 6: {
                return new Session(null, Utils.newArrayList());
            }
            case 7: {
                return new PeriodState(100L);
            }
            case 9: {
                // Modes 9 and 16 both return the same UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
            }
            case 13: {
                return Utils.getMainHandler();
            }
            case 16: {
                return UnitValue.INSTANCE;
            }

            case 17: {
                return AppUtils.createDefault();
            }
            case 14:
            // Modes 14 and 15 share this branch. Each call builds a new Calendar from the current
            // time in the default time zone.
            case 15: {
                // Tomorrow, rounded to the nearest full hour
                Calendar instance = Calendar.getInstance();
                // The Calendar fields are DAY_OF_YEAR, MINUTE, HOUR_OF_DAY, SECOND and MILLISECOND. For
                // example, 14:45 gives tomorrow at 15:00:00. At 23:40, add() carries the hour into
                // the following day, giving 00:00 two days ahead.
                instance.add(Calendar.DAY_OF_YEAR, 1);
                if (instance.get(Calendar.MINUTE) >= 30) {
                    instance.add(Calendar.HOUR_OF_DAY, 1);
                }
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                return instance;
            }
            case 18: {
                Pair2[] pairs = new Pair2[2];
                pairs[0] = new Pair2(15, 15);
                pairs[1] = new Pair2(19, 19);
                // Each pair repeats one number in both slots: 15 with 15, and 19 with 19.
                return CollectionUtils.fromPairs(pairs);
            }
            default: {
                return null;
            }
        }
    }
}
