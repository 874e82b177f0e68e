/*
 * Shows a product in a material bottom sheet inflated from product_sheet. onAttach takes the me
 * manager, catalog cache and AB props providers from the app component, onCreate reads the owner
 * id from the arguments, and onStart asks the lazy enabled check and dismisses the sheet when it
 * is false.
 */
package com.lanvedor.biz.product.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

import app.dispatch.AppComponent;
import app.dispatch.BusinessProfileExtraReader;
import app.dispatch.ConfigUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;
import app.dispatch.ProductBottomSheetEnabledCheck;

/**
 * A product in a sheet. Arguments: "product_owner_jid", and "extra_business_profile" when the
 * caller has the profile. It closes at once when the product may not be shown in a sheet.
 */
public class ProductBottomSheet extends BottomSheetDialogFragment {
    /**
     * Providers are kept as they are; nothing in this class calls get on them.
     */
    public LazyProvider meManagerProvider;
    public LazyProvider catalogCacheManagerProvider;
    public LazyProvider abPropsProvider;
    /**
     * Stays null when there are no arguments or no owner argument.
     */
    public UserJid productOwnerJid;
    public final LazyValue businessProfileLazy = LazyFactory.lazy(new BusinessProfileExtraReader(this));
    public final LazyValue enabled = LazyFactory.lazy(new ProductBottomSheetEnabledCheck(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppComponent component = ConfigUtils.fromContext(context);
        // Copied in onAttach, which runs before onCreate, so they are set before the sheet is
        // built.
        meManagerProvider = component.meManager;
        catalogCacheManagerProvider = component.catalogCacheManager;
        abPropsProvider = component.abProps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("product_owner_jid") != null) {
            productOwnerJid = new UserJid(getArguments().getString("product_owner_jid"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.product_sheet, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, but the lazy value is computed once, so later starts reuse the
        // first answer.
        if (!(Boolean) enabled.getValue()) {
            dismiss();
        }
    }
}
