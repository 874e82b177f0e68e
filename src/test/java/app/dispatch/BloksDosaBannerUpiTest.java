/*
 * Robolectric tests that build the home activity and the app component fresh for each test, then
 * check several screens: fragments reading string arguments, a bottom-sheet activity picking its
 * fragment from intent extras, a navigation view model shared by an activity and its fragments,
 * the brigading banner driven by a stored preference and flags, and phone-number alias lookup.
 * Tests first fill registries on the app component, such as preload screens, the cache, the action
 * resolver, flags and preferences, and only then create the screen that reads them. After starting
 * activities or navigating, the main looper is idled so posted fragment transactions and callbacks
 * have run before any assertion.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.lanvedor.HomeActivity;
import com.lanvedor.bloks.ui.BloksDialogFragment;
import com.lanvedor.pancake.dosa.DosaActivity;
import com.lanvedor.pancake.dosa.DosaNavigationViewModel;
import com.lanvedor.pancake.dosa.DosaPearPancakeFragment;
import com.lanvedor.pancake.dosa.DosaRemediationConfirmationDialog;
import com.lanvedor.pancake.dosa.DosaRemediationFragment;
import com.lanvedor.payments.ui.viewmodel.IndiaUpiPayNumberContactPickerViewModel;
import com.lanvedor.wabloks.base.BkFcsPreloadingScreenFragment;
import com.lanvedor.wabloks.base.BkScreenFragmentWithCustomPreloadScreens;
import com.lanvedor.wabloks.base.FdsContentFragmentManager;
import com.lanvedor.wabloks.ui.BkActionBottomSheet;
import com.lanvedor.wabloks.ui.FcsBottomSheetBaseContainer;
import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;
import com.lanvedor.wabloks.ui.bottomsheet.BloksCDSPreloadCDSBottomSheetActivity;
import com.lanvedor.wabloks.ui.screenquery.WaBloksScreenQueryBottomSheetHostFragment;
import com.wewhatsapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloksDosaBannerUpiTest {
    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own home activity,
     * already driven through setup() to resumed and visible; its fragment container is where add
     * places fragments.
     */
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * The component whose registries the tests fill before opening a screen; it comes from the
     * Robolectric application, the same one the activities run in.
     */
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());

    <T extends Fragment> T add(T fragment, String... args) {
        Bundle bundle = new Bundle();
        // args are read as key/value pairs, so add(f, "screen_name", "s1") gives the bundle
        // screen_name=s1; an odd count reads past the end of args and throws.
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        // Arguments go on before the transaction so the fragment finds them when it is created.
        fragment.setArguments(bundle);
        // commitNow runs the transaction synchronously, so the fragment is created and its view
        // built before add returns and the test reads its holders.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, fragment).commitNow();
        return fragment;
    }

    @Test
    public void screenFragmentsReadTheirArguments() {
        // Registered before the fragment is added, since the fragment resolves its preload layout
        // from screen_name when it is created.
        app.bloksPreloadScreens.put("s1", R.layout.product_sheet);
        BkScreenFragmentWithCustomPreloadScreens screen = add(new BkScreenFragmentWithCustomPreloadScreens(), "screen_name", "s1");
        assertEquals(R.layout.product_sheet, screen.preloadScreen.getValue());
        // No params argument was given, so the params holder stays null.
        assertNull(screen.screenParams.getValue());
        // Added with no args, so the bundle is empty and no observer id is found.
        assertNull(add(new FdsContentFragmentManager()).fdsObserverId.getValue());
    }

    <T extends Fragment> T openBloks(Intent extras) {
        // The extras are copied onto an explicit intent; the activity chooses from them which
        // fragment to host under the tag bloks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloksCDSPreloadCDSBottomSheetActivity.class).putExtras(extras);
        BloksCDSPreloadCDSBottomSheetActivity cds = Robolectric.buildActivity(BloksCDSPreloadCDSBottomSheetActivity.class, intent).setup().get();
        // Idling the main looper runs the posted fragment transaction; before it, the lookup by
        // tag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast to whatever type the caller assigns to; a different fragment type shows
        // up as a ClassCastException at that assignment.
        return (T) cds.getSupportFragmentManager().findFragmentByTag("bloks");
    }

    @Test
    public void cdsActivityShowsThePreloadScreenAndTheBloksPartItsExtrasName() {
        app.bloksPreloadScreens.put("s1", R.layout.product_sheet);
        // With only screen_name in the extras, the activity hosts a plain BloksDialogFragment.
        BloksDialogFragment dialog = openBloks(new Intent().putExtra("screen_name", "s1"));
        assertEquals(R.layout.product_sheet, ((BloksCDSPreloadCDSBottomSheetActivity) dialog.requireActivity()).preloadScreen.getValue());
        // The dialog's content holder points at the dialog's own root view.
        assertSame(dialog.getView(), dialog.content.getValue());

        ((BkCache) app.bkCache.get()).put(new BkCacheKey("screen-1", 0), "content");
        // The cache entry for ("screen-1", 0) was put before opening, so the content fragment
        // named by bk_bottom_sheet_content_fragment can read it when created.
        WaBloksScreenQueryBottomSheetHostFragment query = openBloks(new Intent().putExtra("screen_name", "s1").putExtra("bk_bottom_sheet_content_fragment", "screen-1")
                .putExtra("bottom_sheet_fragment_tag", "t1").putExtra("bottom_sheet_back_stack", true));
        // The query host adds the content fragment as a child under the tag from
        // bottom_sheet_fragment_tag.
        BkBottomSheetContentFragment content = (BkBottomSheetContentFragment) query.getChildFragmentManager().findFragmentByTag("t1");
        assertEquals("content", content.content.getValue());
        // bottom_sheet_back_stack true makes that add join the child back stack, giving exactly
        // one entry.
        assertEquals(1, query.getChildFragmentManager().getBackStackEntryCount());

        // An observer_id extra makes the activity host the flow container instead; s2 is never
        // registered as a preload screen here.
        FcsBottomSheetBaseContainer flow = openBloks(new Intent().putExtra("screen_name", "s2").putExtra("observer_id", "o1").putExtra("config_prefixed_state_name", "p"));
        BkFcsPreloadingScreenFragment fcs = (BkFcsPreloadingScreenFragment) flow.content.getValue();
        // The flow screen is nested as a child of the container rather than added to the activity
        // directly.
        assertSame(flow, fcs.getParentFragment());
        assertEquals("s2", fcs.screenName.getValue());
        assertEquals("o1", fcs.observerId.getValue());
        assertEquals("p", fcs.prefixedStateName.getValue());

        ((BkActionResolver) app.bkActionResolver.get()).entries.put("a1", "actions");
        // action_sheet_id selects the action bottom sheet, which reads the entry registered under
        // a1 just above.
        BkActionBottomSheet actions = openBloks(new Intent().putExtra("screen_name", "s1").putExtra("action_sheet_id", "a1"));
        assertEquals("actions", actions.entry.getValue());
    }

    @Test
    public void dosaActivityShowsEachScreenThatItsSharedViewModelNavigatesTo() {
        // A fresh activity rather than the field's, which first shows the pear pancake fragment in
        // android.R.id.content.
        DosaActivity dosa = Robolectric.buildActivity(DosaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = dosa.getSupportFragmentManager();
        // ViewModelProvider scoped to the activity returns the one instance the fragments also
        // get, which is what each assertSame below relies on.
        DosaNavigationViewModel model = new ViewModelProvider(dosa).get(DosaNavigationViewModel.class);
        assertSame(model, ((DosaPearPancakeFragment) fragments.findFragmentById(android.R.id.content)).viewModel.getValue());
        // navigate posts a fragment replacement; the idle that follows runs it before the content
        // fragment is read.
        model.navigate(DosaRemediationFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(model, ((DosaRemediationFragment) fragments.findFragmentById(android.R.id.content)).viewModel.getValue());
        model.navigate(DosaRemediationConfirmationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog class is shown as a dialog alongside the remediation fragment instead of
        // replacing it, so it is second in the manager's list.
        DosaRemediationConfirmationDialog confirmation = (DosaRemediationConfirmationDialog) fragments.getFragments().get(1);
        assertTrue(confirmation.requireDialog().isShowing());
        assertSame(model, confirmation.viewModel.getValue());
    }

    /**
     * Finds the banner through its close button's parent, returning null when no close button is
     * among the activity's views, meaning no banner is shown.
     */
    LinearLayout brigadingBanner(HomeActivity home) {
        View close = home.findViewById(R.id.brigading_banner_close);
        return close == null ? null : (LinearLayout) close.getParent();
    }

    @Test
    public void chatsTabShowsTheStoredBrigadingBannerByItsFlagsAndDismissClearsTheState() {
        // The field's activity was built with no stored banner state, so no banner was inflated.
        assertNull(brigadingBanner(activity));
        SharedPreferences prefs = ColorHelper.getPreferences(app).preferences;
        // apply updates the in-memory preferences at once, so an activity built right after
        // already reads the stored state.
        prefs.edit().putString("brigading_banner_state", "shown").apply();
        // A new activity is needed because the banner is decided when the activity is set up; with
        // flag 6778 still off, the banner lies horizontal.
        assertEquals(LinearLayout.HORIZONTAL, brigadingBanner(Robolectric.buildActivity(HomeActivity.class).setup().get()).getOrientation());
        ((AbPropsManager) AppComponent.getConfig(app)).set(6778, true);
        // Rebuilt again after turning flag 6778 on; now the banner lies vertical.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(LinearLayout.VERTICAL, brigadingBanner(home).getOrientation());
        // A community group's banner needs flag 6779 too.
        BrigadingBannerPresenter presenter = (BrigadingBannerPresenter) new BrigadingBannerHost(new FrameLayout(home), null).brigadingBanner.getValue();
        // The second presenter reuses every dependency of the first; with 6779 unset, its banner
        // stays horizontal even though 6778 is on.
        BrigadingBannerSub sub = new BrigadingBannerSub(presenter.host, presenter.prefs, presenter.repo, presenter.config, presenter.intents, presenter.deps);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) ActivityIntentHelper.getBannerView(sub.view)).getOrientation());
        // Closing removes the banner from the view tree and removes the stored state, so a later
        // activity would find nothing to show.
        home.findViewById(R.id.brigading_banner_close).performClick();
        assertNull(brigadingBanner(home));
        assertNull(prefs.getString("brigading_banner_state", null));
    }

    @Test
    public void indianNumberIsLookedUpByItsAlias() {
        // Scoped to the field's activity, so it lives as long as that activity.
        IndiaUpiPayNumberContactPickerViewModel model = new ViewModelProvider(activity).get(IndiaUpiPayNumberContactPickerViewModel.class);
        String[] numbers = {"919876543210", "9876543210", "9198765432", "819876543210"};
        for (int i = 0; i < numbers.length; i++) {
            // Each lookUp appends one request to aliasLookup, so request i belongs to numbers[i].
            model.lookUp(numbers[i]);
            // The first element of a request is a reflected field whose holder map carries the
            // upiAlias value that was sent.
            Object alias = ((ReflectedField) model.aliasLookup.requests.get(i)[0]).holder.values.get("upiAlias");
            // Expected values: 919876543210 is sent as 9876543210, its last ten digits, while the
            // ten-digit 9198765432, which also starts with 91, and 819876543210, led by 81, are
            // sent unchanged.
            assertEquals(i == 0 ? numbers[1] : numbers[i], alias);
        }
        ((UpiAliasCallback) model.aliasLookup.requests.get(0)[1]).onResult("account");
        // The result is delivered through the main looper, so the test idles before reading payee.
        shadowOf(Looper.getMainLooper()).idle();
        // The payee is the number originally looked up for request 0, not the shortened alias.
        assertEquals("919876543210", model.payee.getValue());
    }
}
