/*
 * Stand-in for the catalog sync with the business server, which this slice cannot reach: no
 * products come back; it counts the syncs asked for.
 */
package app.dispatch;

public class CatalogSyncer {
    public int requests;

    public synchronized void sync() {
        requests++;
    }
}
