package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.lanvedor.HomeActivity;
import com.lanvedor.bloks.ui.BloksDialogFragment;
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
import com.wewhatsapp.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloksDosaBannerUpiTest {
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());

    <T extends Fragment> T add(T fragment, String... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, fragment).commitNow();
        return fragment;
    }

    @Test
    public void argumentsAndContentAreRead() {
        ((BkCache) app.bkCache.get()).put(new BkCacheKey("screen-1", 0), "content");
        BkBottomSheetContentFragment sheet = add(new BkBottomSheetContentFragment(), "bk_bottom_sheet_content_fragment", "screen-1");
        assertEquals("content", sheet.content.getValue());

        app.bloksPreloadScreens.put("s1", R.layout.product_sheet);
        BkScreenFragmentWithCustomPreloadScreens screen = add(new BkScreenFragmentWithCustomPreloadScreens(), "screen_name", "s1");
        assertEquals(R.layout.product_sheet, screen.preloadScreen.getValue());
        assertNull(screen.screenParams.getValue());

        BkFcsPreloadingScreenFragment fcs = add(new BkFcsPreloadingScreenFragment(), "screen_name", "s2", "config_prefixed_state_name", "p");
        assertEquals("s2", fcs.screenName.getValue());
        assertEquals("p", fcs.prefixedStateName.getValue());
        assertThrows(NullPointerException.class, fcs.observerId::getValue);
        assertNull(add(new FdsContentFragmentManager()).fdsObserverId.getValue());

        ((BkActionResolver) app.bkActionResolver.get()).entries.put("a1", "actions");
        assertEquals("actions", add(new BkActionBottomSheet(), "action_sheet_id", "a1").entry.getValue());

        FcsBottomSheetBaseContainer container = new FcsBottomSheetBaseContainer();
        container.source = app.bkCache;
        assertSame(app.bkCache.get(), new BottomSheetContainerProvider(container).invoke());

        BloksDialogFragment dialog = new BloksDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "bloks");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog.getView(), dialog.content.getValue());
    }

    @Test
    public void cdsSheetShowsThePreloadScreenOfItsScreen() {
        app.bloksPreloadScreens.put("s1", R.layout.product_sheet);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloksCDSPreloadCDSBottomSheetActivity.class).putExtra("screen_name", "s1");
        BloksCDSPreloadCDSBottomSheetActivity sheet = Robolectric.buildActivity(BloksCDSPreloadCDSBottomSheetActivity.class, intent).setup().get();
        assertEquals(R.layout.product_sheet, sheet.preloadScreen.getValue());
    }

    @Test
    public void dosaScreensShareTheActivityViewModel() throws Exception {
        DosaPearPancakeFragment pear = add(new DosaPearPancakeFragment());
        DosaRemediationFragment remediation = add(new DosaRemediationFragment());
        DosaRemediationConfirmationDialog confirmation = add(new DosaRemediationConfirmationDialog());
        DosaNavigationViewModel model = new ViewModelProvider(activity).get(DosaNavigationViewModel.class);
        assertSame(model, pear.viewModel.getValue());
        assertSame(model, remediation.viewModel.getValue());
        assertSame(model, confirmation.viewModel.getValue());
        model.navigate("confirm");
        Flow flow = (Flow) model.navigationFlow.getValue();
        assertEquals("confirm", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> FlowKt.first(flow, next)));
    }

    BrigadingBannerHost banner(boolean stored) {
        FrameLayout parent = new FrameLayout(activity);
        BrigadingBannerHost host = new BrigadingBannerHost(parent);
        if (stored) {
            ColorHelper.getPreferences(host.factory.component.appComponent).preferences.edit().putString("brigading_banner_state", "shown").apply();
        }
        host.showBanners();
        return host;
    }

    @Test
    public void brigadingBannerShowsByItsFlagsAndDismissClearsTheState() {
        assertEquals(0, banner(false).parent.getChildCount());
        BrigadingBannerHost host = banner(true);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) host.parent.getChildAt(0)).getOrientation());
        ((AbPropsManager) AppComponent.getConfig(host.factory.component.appComponent)).set(6778, true);
        host = banner(true);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) host.parent.getChildAt(0)).getOrientation());
        BrigadingBannerPresenter presenter = (BrigadingBannerPresenter) host.brigadingBanner.getValue();
        BrigadingBannerSub sub = new BrigadingBannerSub(host, presenter.prefs, presenter.repo, presenter.config, presenter.intents, presenter.deps);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) ActivityIntentHelper.getBannerView(sub.view)).getOrientation());
        host.parent.getChildAt(0).findViewById(R.id.brigading_banner_close).performClick();
        assertEquals(0, host.parent.getChildCount());
        assertNull(ConfigUtils.getPrefs(presenter.prefs).getString("brigading_banner_state", null));
    }

    @Test
    public void indianNumberIsLookedUpByItsAlias() {
        IndiaUpiPayNumberContactPickerViewModel model = new ViewModelProvider(activity).get(IndiaUpiPayNumberContactPickerViewModel.class);
        String[] numbers = {"919876543210", "9876543210", "9198765432", "819876543210"};
        for (int i = 0; i < numbers.length; i++) {
            model.lookUp(numbers[i]);
            Object alias = ((ReflectedField) model.aliasLookup.requests.get(i)[0]).holder.values.get("upiAlias");
            assertEquals(i == 0 ? numbers[1] : numbers[i], alias);
        }
        ((UpiAliasCallback) model.aliasLookup.requests.get(0)[1]).onResult("account");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("919876543210", model.payee.getValue());
    }
}
