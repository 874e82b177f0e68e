/*
 * Shared function reference to Date.getTime. It checks its argument through Checks, then returns
 * the epoch milliseconds boxed as a Long; for example, new Date(0) gives 0.
 */
package app.dispatch;

import java.util.Date;

public final class DateTimeFunction extends FunctionReferenceBase implements Function1 {
    public static final DateTimeFunction INSTANCE = new DateTimeFunction();

    public DateTimeFunction() {
        super(1, Date.class, "getTime", "getTime()J", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Date date = (Date)obj;
        Checks.checkNotNull(date, 0);
        return date.getTime();
    }
}
