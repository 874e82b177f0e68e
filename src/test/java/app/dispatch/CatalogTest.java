/*
 * Checks catalog and product screens under Robolectric. The catalog view model syncs, logs, clears
 * its cache and refreshes through the shared app component, and its launch events carry the entry
 * point the screen was opened with. The product screen resolves its lazy values and opens a
 * variants sheet. The product bottom sheet is enabled, disabled or removed depending on its owner,
 * a business profile argument and an A/B flag. Tests seed the component's stores before building
 * an activity and then read back what the screen wrote.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.lanvedor.HomeActivity;
import com.lanvedor.biz.catalog.postcode.viewmodel.PostcodeViewModel;
import com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity;
import com.lanvedor.biz.catalog.view.variants.v2.TextVariantsBottomSheetV2;
import com.lanvedor.biz.product.view.activity.ProductDetailActivity;
import com.lanvedor.biz.product.view.fragment.ProductBottomSheet;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    final AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());

    @Test
    public void catalogIsSyncedLoggedClearedAndRefreshed() {
        // An entry cached before launch becomes the initial catalog state.
        CatalogCache cache = (CatalogCache) app.catalog.cacheProvider.get();
        cache.entries.add("p1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogCategoryTabsActivity.class).putExtra("catalog_id", "c1");
        CatalogCategoryTabsActivity activity = Robolectric.buildActivity(CatalogCategoryTabsActivity.class, intent).setup().get();
        CatalogViewModel model = activity.catalogViewModel;
        // Launch sends one sync request and logs two events.
        assertEquals(1, app.catalog.syncer.requests);
        assertEquals(2, app.catalog.logger.eventSink.events.size());
        assertEquals(Arrays.asList("p1"), model.catalogState.getValue());
        Object[] told = new Object[1];
        // The callback receives the same state object the model holds, and turning the logger
        // config off does not stop the manual sync's event: the count goes from 2 to 3.
        model.onUpdated = state -> told[0] = state;
        app.catalog.logger.config = () -> false;
        model.sync.invoke();
        assertSame(model.catalogState.getValue(), told[0]);
        assertEquals(3, app.catalog.logger.eventSink.events.size());

        boolean[] cleared = new boolean[1];
        // Clearing notifies cache observers through the main looper, so the idle must run before
        // the flag is checked.
        cache.observers.add(() -> cleared[0] = true);
        model.clearCache.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cleared[0]);
        assertTrue(model.catalogState.getValue().isEmpty());
        // Sync reads the catalog id without a null check, so a null id ends in a
        // NullPointerException.
        model.catalogIdHelper.catalogId = null;
        assertThrows(NullPointerException.class, model.sync::invoke);
    }

    @Test
    public void catalogEventsCarryTheEntryPointTheScreenWasOpenedFrom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogCategoryTabsActivity.class)
                .putExtra("catalog_id", "c1").putExtra("entry_point", 4);
        Robolectric.buildActivity(CatalogCategoryTabsActivity.class, intent).setup();
        // Both launch events carry entry point 4 from the intent.
        assertEquals(2, app.catalog.logger.eventSink.events.size());
        for (Object event : app.catalog.logger.eventSink.events) {
            assertEquals(4, ((CatalogEvent) event).entryPoint);
        }
    }

    @Test
    public void productScreenLaziesAndItsVariantsSheet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("jid", "5@biz.example");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The jid extra becomes the postcode view model's business jid.
        assertEquals(new UserJid("5@biz.example"), ((PostcodeViewModel) activity.postcodeViewModel.getValue()).businessJid);
        assertNotNull(activity.photoLoader.getValue());
        // The divider lazy returns the view already in the layout.
        assertSame(activity.findViewById(R.id.divider_catalog_card), activity.catalogDivider.getValue());
        Snackbar snackbar = ((WaSnackbar) activity.snackbar.getValue()).snackbar;
        assertEquals("Couldn't load this item", ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString());

        // The click shows the sheet through a transaction, hence the idle before looking it up by
        // the text_variants tag.
        activity.findViewById(R.id.product_variants).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextVariantsBottomSheetV2 sheet = (TextVariantsBottomSheetV2) activity.getSupportFragmentManager().findFragmentByTag("text_variants");
        assertTrue(sheet.requireDialog().isShowing());
        assertEquals(0, sheet.listLocation.getValue());
        assertEquals(0, sheet.startSelection.getValue());
    }

    /**
     * Opens a product sheet on a new home activity, with the owner jid and an optional business
     * profile, then idles so the show transaction commits; each call builds its own activity.
     */
    ProductBottomSheet sheet(String owner, boolean withProfile) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProductBottomSheet sheet = new ProductBottomSheet();
        Bundle args = new Bundle();
        args.putString("product_owner_jid", owner);
        if (withProfile) {
            args.putSerializable("extra_business_profile", new BusinessProfile());
        }
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "product");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void productSheetShowsOnlyVisibleProductsUnderItsFlag() {
        ((MeManager) app.meManager.get()).self = new UserJid("1@me.example");
        ((CatalogCacheManager) app.catalogCacheManager.get()).catalogs.add(new UserJid("2@biz.example"));
        // Without flag 8798 the sheet for one's own product is disabled.
        assertFalse((Boolean) sheet("1@me.example", false).enabled.getValue());
        ((AbPropsManager) app.abProps.get()).set(8798, true);
        // With the flag set, the own-product sheet stays added, and with no profile argument its
        // profile lazy yields null.
        ProductBottomSheet own = sheet("1@me.example", false);
        assertTrue(own.isAdded());
        assertNull(own.businessProfileLazy.getValue());
        // A cataloged business's sheet is enabled when a profile is passed, but without one the
        // sheet does not stay added.
        assertTrue((Boolean) sheet("2@biz.example", true).enabled.getValue());
        assertFalse(sheet("2@biz.example", false).isAdded());
    }
}
