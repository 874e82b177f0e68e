package app.dispatch;

import android.location.LocationManager;

import androidx.fragment.app.Fragment;

/**
 * Fetches the device's last known location for a fragment, with a perf marker around the fetch;
 * the listener hears of it while the fragment is added to a live activity.
 */
public class LocationFetcher {
    public final PerfLogger perfLogger = new PerfLogger();
    public final Fragment fragment;
    public final Listener listener;
    public final SessionRef result = new SessionRef();

    public interface Listener {
        void onLocationFetched(LocationResult result);
    }

    public <F extends Fragment & LifecycleHost> LocationFetcher(F fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        CallbackDispatcher.observe(fragment, result, this, 5);
    }

    /** Needs the location permission. */
    public void fetch() {
        MarkerLogger.mark(perfLogger, 207368785);
        LocationManager manager = fragment.requireContext().getSystemService(LocationManager.class);
        result.update(new LocationResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)));
    }
}
