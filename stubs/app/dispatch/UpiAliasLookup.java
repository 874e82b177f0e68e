/*
 * Stand-in for the payments service's UPI alias lookup, which this slice cannot reach: it keeps
 * each request with its callback, and no answer comes.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class UpiAliasLookup {
    public final List<Object[]> requests = new ArrayList<>();

    public synchronized void fetch(Object context, ReflectedField query, UpiAliasCallback callback) {
        requests.add(new Object[]{query, callback});
    }
}
