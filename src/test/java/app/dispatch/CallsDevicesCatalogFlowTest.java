/*
 * Drives real screens under Robolectric and checks what their callbacks do: listing, logging,
 * editing and pairing linked devices; opening Pix keys from contact info; logging catalog screen
 * states and resetting the session; delivering a location fix to a fragment; and moving the search
 * call flow through its phases. Each test builds an activity, pushes values into holders with
 * update, and idles the main looper where the effect is posted rather than run inline. Stores,
 * loggers and config come from the shared app component. A test can therefore seed them before
 * launch and read what the screen wrote afterwards.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.HomeActivity;
import com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity;
import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.companiondevice.LinkedDeviceEditDeviceActivity;
import com.lanvedor.companiondevice.LinkedDevicesActivity;
import com.lanvedor.jid.Jid;
import com.lanvedor.payments.ui.BrazilP2PPixBottomSheet;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The kinds 44 to 48, 0 to 7 and the default of CallbackDispatcher, from their screens where the slice has one. */
@RunWith(RobolectricTestRunner.class)
public class CallsDevicesCatalogFlowTest {
    /**
     * Taken from the Robolectric application, so the tests reach the same stores, loggers and
     * config providers that the activities under test read.
     */
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());

    /**
     * Builds an explicit intent for a screen class. Callers chain extras such as entry_point onto
     * it before handing it to buildActivity.
     */
    Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Runs every task queued on the paused main looper. A check made right after a posted change
     * or a fragment transaction needs this, or it sees the old state.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds the store with one device and a limit of 4 before launch, so the screen reads both
     * during setup.
     */
    @Test
    public void linkedDevicesAreListedLoggedOnceEditedAndPaired() {
        DeviceStore store = (DeviceStore) app.deviceStore.get();
        // commit writes synchronously, so the limit is stored before the activity is built; apply
        // could leave it pending.
        store.prefs.preferences.edit().putInt(DeviceKeys.LINKED_DEVICE_LIMIT, 4).commit();
        store.setDevices(Arrays.asList(new LinkedDevice(new Jid("d1@lid"), "Laptop")));
        LinkedDevicesActivity activity = Robolectric.buildActivity(LinkedDevicesActivity.class,
                intent(LinkedDevicesActivity.class).putExtra("entry_point", 5)).setup().get();
        assertEquals(1, activity.devicesAdapter.getItemCount());
        // With one device the list is shown, so the empty-state view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.linked_devices_empty).getVisibility());
        // Replacing the store's list after launch shows the screen observes the store; the new
        // list arrives on the main looper, hence the idle before counting.
        store.setDevices(Arrays.asList(store.devices.get(0), new LinkedDevice(new Jid("d2@lid"), "Tablet")));
        idle();
        assertEquals(2, activity.devicesAdapter.getItemCount());
        // Exactly one open event is logged: its 1 and 4 match the device count at launch and the
        // seeded limit, and growing the list to two devices adds no second event.
        assertEquals(Arrays.asList(Arrays.asList("linked_devices_opened", ReportState.ACTIVE, 1, 4, false)),
                activity.sharedViewModel.eventSink.events);

        // The edit screen looks the device up by the jid extra in the same store, so it shows the
        // name of the device added second.
        LinkedDeviceEditDeviceActivity edit = Robolectric.buildActivity(LinkedDeviceEditDeviceActivity.class,
                intent(LinkedDeviceEditDeviceActivity.class).putExtra("device_jid", "d2@lid")).setup().get();
        assertEquals("Tablet", ((TextView) edit.findViewById(R.id.device_name)).getText().toString());

        // The link button's kind has no case of its own: the default opens the pairing scanner.
        activity.findViewById(R.id.link_device_button).performClick();
        // The scanner is started for a result with request code 101, and gets entry point 1 rather
        // than the 5 the list screen was opened with.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals("com.lanvedor.qrcode.DevicePairQrScannerActivity", started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("entry_point", 0));
    }

    @Test
    public void pixKeysOpenTheSheetOrSayTheyAreMissing() {
        ContactInfoActivity activity = Robolectric.buildActivity(ContactInfoActivity.class).setup().get();
        // With only the name and type set, the update adds no fragment; the sheet needs the key as
        // well.
        PixKeysResult result = new PixKeysResult();
        result.fields.put("pix_display_name", new PixField("Ana"));
        result.fields.put("pix_key_type", new PixField("EMAIL"));
        activity.viewModel.pixKeys.update(result);
        idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        // The same result object is mutated and sent again, now carrying the key, so the second
        // update opens the sheet.
        result.fields.put("pix_key", new PixField("ana@example.com"));
        activity.viewModel.pixKeys.update(result);
        idle();
        BrazilP2PPixBottomSheet sheet = (BrazilP2PPixBottomSheet) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("ana@example.com", ((TextView) sheet.requireView().findViewById(R.id.pix_key)).getText().toString());
        // The display name keeps its key in the sheet's arguments, while the key type arrives
        // under pix_type instead of pix_key_type.
        assertEquals("Ana", sheet.requireArguments().getString("pix_display_name"));
        assertEquals("EMAIL", sheet.requireArguments().getString("pix_type"));

        // A null result shows the missing-keys toast instead of a sheet; no idle comes first, so
        // the toast is raised inside update.
        activity.viewModel.pixKeys.update(null);
        assertEquals(activity.getString(R.string.pix_keys_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void catalogStatesLogOrResetTheSession() {
        CatalogCategoryTabsActivity activity = Robolectric.buildActivity(CatalogCategoryTabsActivity.class,
                intent(CatalogCategoryTabsActivity.class).putExtra("catalog_id", "c1").putExtra("entry_point", 3)).setup().get();
        CatalogViewModel model = activity.catalogViewModel;
        List events = app.catalog.logger.eventSink.events;
        // Setup already logs events of its own, so the count is noted first and the check indexes
        // only what the state change adds.
        int logged = events.size();
        // State 5 logs an event of kind 7 that carries the screen's entry point 3 and the state
        // itself, and moves the session state to 3.
        model.screenState.update(5);
        CatalogEvent event = (CatalogEvent) events.get(logged);
        assertEquals(7, event.kind);
        assertEquals(3, event.entryPoint);
        assertEquals(Integer.valueOf(5), event.state);
        assertEquals(3, model.sessionState.current());

        String session = app.catalog.session.id;
        // State 4 replaces the session id; the final count shows it logs nothing.
        model.screenState.update(4);
        assertNotEquals(session, app.catalog.session.id);
        // With sampling off, state 0 logs nothing either, so across states 5, 4 and 0 only the one
        // event from state 5 was added.
        app.catalog.logger.samplingConfig = () -> false;
        model.screenState.update(0);
        assertEquals(logged + 1, events.size());
    }

    /** A fragment that fetches the location, as a screen that shows it would. */
    public static class PlaceFragment extends Fragment implements LifecycleHost, LocationFetcher.Listener {
        /**
         * Each delivered result is kept in order, so the test can count deliveries.
         */
        final List<LocationResult> results = new ArrayList<>();

        @Override
        public void onLocationFetched(LocationResult result) {
            results.add(result);
        }
    }

    @Test
    public void locationGoesOnlyToAnAddedFragmentOfALiveActivity() {
        // The permission and a simulated GPS fix give the fetcher a known location at latitude
        // -23.5 to deliver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-23.5);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PlaceFragment fragment = new PlaceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "place").commitNow();
        // The fragment serves as both the lifecycle host and the listener.
        LocationFetcher fetcher = new LocationFetcher(fragment, fragment);
        // No idle precedes the check, so the first fetch delivers synchronously while the activity
        // is live.
        fetcher.fetch();
        assertEquals(-23.5, fragment.results.get(0).location.getLatitude(), 0);
        // After finish, a second fetch delivers nothing and the result count stays at one.
        activity.finish();
        fetcher.fetch();
        assertEquals(1, fragment.results.size());
    }

    @Test
    public void searchFlowMovesThroughItsPhases() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Built with the application factory and bound by observe, so every later update on its
        // holders is handled at once.
        CallFlowController flow = new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()))
                .get(CallFlowController.class);
        flow.observe(activity);
        ListItem shop = new ListItem(1, "Shops");
        CallRequest request = new CallRequest();
        // Kind code 1 copies the request's items into the entries.
        request.kindCode = 1;
        request.items = Arrays.asList(shop);
        flow.requests.update(request);
        assertEquals(Arrays.asList(shop), flow.entries.current());
        // The same request object is reused; kind code 4 takes the phase from intValue, here 2.
        request.kindCode = 4;
        request.intValue = 2;
        flow.requests.update(request);
        assertEquals(2, flow.phase);

        // Opening an item in the search pushes the search once and browses the item's list.
        QueryUpdate update = new QueryUpdate();
        update.type = 3;
        update.item = shop;
        flow.queryUpdates.update(update);
        // Phase 2 is the one pushed onto the back stack, the phase becomes 1, and the search
        // tracker's status code becomes 1.
        assertEquals(1, flow.phase);
        assertSame(shop, flow.targetItem.current());
        assertEquals(Arrays.asList(2), new ArrayList<>(flow.backStack));
        assertEquals(1, flow.searchTracker.status.code);

        ListItem bakery = new ListItem(2, "Bakery");
        flow.sessionHolder.session.entries.add(bakery);
        // With the step at 3, loading results shows the session's bakery ahead of the shop already
        // listed: two entries, progress 1, and loaded set.
        flow.listController.setStep(3);
        flow.loadResults.update(true);
        List shown = (List) flow.entries.current();
        assertSame(bakery, shown.get(0));
        assertEquals(2, shown.size());
        assertEquals(1, flow.progress.current());
        assertTrue(flow.loaded);

        bakery.value = "bakery-id";
        // Selecting an item publishes its value string to selectedValue.
        flow.selectedItem.update(bakery);
        assertEquals("bakery-id", flow.selectedValue.current());
        CallSession session = new CallSession();
        // A session of kind 8 takes the phase from phaseValue, here 4.
        session.kind = 8;
        session.phaseValue = 4;
        flow.sessionData.update(session);
        assertEquals(4, flow.phase);

        SessionRef calls = new SessionRef();
        // The flag follows the count: active while it is nonzero, and everActive stays true once
        // it has been set, even after the count returns to 0.
        CallFlag flag = CallFlag.observe(activity, calls);
        calls.update(2);
        assertTrue(flag.active && flag.everActive);
        calls.update(0);
        assertFalse(flag.active);
        assertTrue(flag.everActive);
    }
}
