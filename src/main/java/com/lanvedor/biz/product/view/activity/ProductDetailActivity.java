/*
 * Shows a product page from the product_detail layout. onCreate builds the postcode view model
 * factory and fetches the contact photos service before forcing the lazy postcode view model, and
 * the variants view opens TextVariantsBottomSheetV2 with both arguments set to zero. getUserJid
 * rebuilds the business's id from the intent on each call.
 */
package com.lanvedor.biz.product.view.activity;

import android.os.Bundle;

import com.lanvedor.biz.catalog.view.variants.v2.TextVariantsBottomSheetV2;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.ConfigUtils;
import app.dispatch.ContactPhotos;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.PostcodeViewModelFactory;
import app.dispatch.PostcodeViewModelProvider;
import app.dispatch.ProductContactPhotosProvider;
import app.dispatch.ProductDividerFinder;
import app.dispatch.ProductSnackbarProvider;

/** A product of a business's catalog; the extra "jid" names the business. */
public class ProductDetailActivity extends BaseActivity {
    public PostcodeViewModelFactory postcodeViewModelFactory;
    public ContactPhotos contactPhotos;
    public final LazyValue postcodeViewModel = LazyFactory.lazy(new PostcodeViewModelProvider(this));
    public final LazyValue photoLoader = LazyFactory.lazy(new ProductContactPhotosProvider(this));
    public final LazyValue catalogDivider = LazyFactory.lazy(new ProductDividerFinder(this));
    public final LazyValue snackbar = LazyFactory.lazy(new ProductSnackbarProvider(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are assigned before the lazy postcode view model is read at the end of
        // onCreate.
        postcodeViewModelFactory = new PostcodeViewModelFactory();
        contactPhotos = (ContactPhotos) ConfigUtils.fromContext(this).contactPhotos.get();
        setContentView(R.layout.product_detail);
        // Forces creation now; the other three lazy values are not read anywhere in this class.
        postcodeViewModel.getValue();
        // The product's variants: its first variant list, with the first variant selected.
        findViewById(R.id.product_variants).setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putInt("VARIANTS_LIST_LOCATION_ARG", 0);
            arguments.putInt("START_WITH_SELECTION_ARG", 0);
            TextVariantsBottomSheetV2 sheet = new TextVariantsBottomSheetV2();
            sheet.setArguments(arguments);
            // Each click builds and shows a new sheet under the same tag in the fragment manager.
            sheet.show(getSupportFragmentManager(), "text_variants");
        });
    }

    public UserJid getUserJid() {
        return new UserJid(getIntent().getStringExtra("jid"));
    }
}
