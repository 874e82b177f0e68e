package com.lanvedor.usercontrol.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.AbProviderHolder;
import app.dispatch.ActivityComponent;
import app.dispatch.Config;
import app.dispatch.CryptoUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

import com.lanvedor.FAQTextView;
import com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.wewhatsapp.R;

import shared.UiEvent;

/**
 * A sheet with one control for a business's messages: a title, the control as a list item that
 * applies it when tapped, and a description. It shows the events of its view model.
 */
public abstract class UserControlBaseFragment extends WDSBottomSheetDialogFragment {
    public TextView titleView;
    public WDSListItem listItemView;
    public FAQTextView descriptionView;
    public Config config;
    public final LazyValue viewModel = LazyFactory.lazy(
            () -> new ViewModelProvider(this).get(UserControlMessageLevelViewModel.class));
    private final Observer<UiEvent> eventObserver = this::renderEvent;

    @Override
    public int getLayoutId() {
        return R.layout.user_control_sheet;
    }

    @Override
    public void inject() {
        super.inject();
        config = (Config) ((ActivityComponent) AbProviderHolder.componentOf(this)).parentComponent.abProps.get();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.uc_bottomsheet_title);
        listItemView = view.findViewById(R.id.user_control_item);
        descriptionView = view.findViewById(R.id.user_control_desc);
        UserControlMessageLevelViewModel model = CryptoUtils.getViewModel(this);
        listItemView.setOnClickListener(v -> model.stop());
        // Forever, so that events set while the sheet is not yet started are each shown.
        model.events.observeForever(eventObserver);
    }

    @Override
    public void onDestroyView() {
        CryptoUtils.getViewModel(this).events.removeObserver(eventObserver);
        super.onDestroyView();
    }

    public void renderEvent(UiEvent uiEvent) {
        if (uiEvent == UiEvent.DISMISS) {
            dismiss();
        }
    }
}
