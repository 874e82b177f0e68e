/*
 * Runs the offers-and-announcements bottom sheet. onCreate loads the fragment arguments into a
 * lazily created stop/resume view model. onViewCreated binds the title, description, stop/resume,
 * close and block views, decides whether block is visible, observes the stop/resume and block
 * states, and launches the state load. onCancel records a cancel for the loaded jid and then
 * clears the dismiss flow. The view model instance is shared by all three methods.
 */
package com.lanvedor.usercontrol.view.controls;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dispatch.Checks;
import shared.ControlFactory;
import app.dispatch.CoroutineLauncher;
import app.dispatch.CryptoUtils;
import app.dispatch.IntentUtils;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import shared.StopResumeTracker;
import shared.TaskScope;
import app.dispatch.ViewClickTracker;
import app.dispatch.ViewHolderHelper;
import shared.ViewModelInitializer;
import shared.ViewModelObserver;

import com.wewhatsapp.R;
import com.lanvedor.FAQTextView;
import com.lanvedor.WaImageButton;
import com.lanvedor.WaTextView;
import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;
import com.lanvedor.wds.components.button.WDSButton;

public final class UCOffersAndAnnouncementsFragment extends Hilt_UCOffersAndAnnouncementsFragment {
    public WaTextView titleView;
    public FAQTextView descriptionView;
    /**
     * Written by the base class's inject during onAttach, before onCreate runs.
     */
    public ControlFactory factory;
    public WDSButton stopResumeButton;
    public WaImageButton closeButton;
    public WDSButton blockButton;
    /**
     * Created on the first getValue, which is in onCreate. Later reads return the same view model.
     */
    public final LazyValue viewModel = LazyFactory.lazy(new ViewModelInitializer(this));

    @Override
    public int getLayoutId() {
        return R.layout.uc_offers_and_announcements_sheet;
    }

	@Override
	public void onCancel(DialogInterface dialogInterface) {
        Checks.checkNotNull(dialogInterface, 0);
        UserControlStopResumeViewModel viewModel = (UserControlStopResumeViewModel) this.viewModel.getValue();
        UserJid userJid = viewModel.jid;
        // The cancel is tracked only when a jid was loaded, but dismissFlow is set to null in
        // every case.
        if (userJid != null) {
            StopResumeTracker.trackCancel((StopResumeTracker) viewModel.trackerProvider.get(), userJid, null);
        }
        viewModel.dismissFlow.setValue(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets a normal dialog style with the user-control sheet theme before any dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UserControlSheet);
		UserControlStopResumeViewModel viewModel = (UserControlStopResumeViewModel) this.viewModel.getValue();
        Bundle arguments = getArguments();
        // Arguments are loaded here, before onViewCreated reads jid, source and isRestricted to decide the
        // block button.
        viewModel.loadArguments(arguments);
    }
	
	@Override
	public void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNull(view, 0);
        super.onViewCreated(view, bundle);
        // requireView is used for every lookup, so each id must be present in the sheet layout.
        View inflate = ViewHolderHelper.requireView(requireView(), R.id.uc_bottomsheet_title);
		titleView = (WaTextView) inflate;
		View inflate2 = ViewHolderHelper.requireView(requireView(), R.id.user_control_desc);
		descriptionView = (FAQTextView) inflate2;
		View inflate3 = ViewHolderHelper.requireView(requireView(), R.id.uc_stop_resume_btn);
		WDSButton wDSButton = (WDSButton) inflate3;
		// The three click listeners are the same class, told apart only by the integer passed with
		// this fragment.
		wDSButton.setOnClickListener(new ViewClickTracker(this, 37));
		stopResumeButton = wDSButton;
		View inflate4 = ViewHolderHelper.requireView(requireView(), R.id.uc_bottomsheet_close);
		WaImageButton imageButton = (WaImageButton) inflate4;
		imageButton.setOnClickListener(new ViewClickTracker(this, 38));
		closeButton = imageButton;
		View inflate5 = ViewHolderHelper.requireView(requireView(), R.id.uc_block_btn);
		blockButton = (WDSButton) inflate5;
		if (blockButton != null) {
			UserControlStopResumeViewModel viewModel = (UserControlStopResumeViewModel) this.viewModel.getValue();
			UserJid userJid = viewModel.jid;
			boolean sameUser = false;
			// A null jid leaves sameUser false. With no restriction and source "chat_fmx_card", the block
			// button is then shown.
			if (userJid != null && IntentUtils.isSameUser(userJid,  viewModel.currentUser)) {
				sameUser = true;
			}
			// Block is hidden for the same user or a restricted state, and otherwise only shown from the chat card.
			if (sameUser || viewModel.isRestricted) {
				blockButton.setVisibility(View.GONE);
			} else {
				// areEqual compares source with the literal, so a null source gives GONE.
				blockButton.setVisibility(Checks.areEqual(viewModel.source, "chat_fmx_card") ? View.VISIBLE : View.GONE);
			}
		}
		if (blockButton != null) {
			blockButton.setOnClickListener(new ViewClickTracker(this, 39));
		}
		((UserControlStopResumeViewModel) this.viewModel.getValue()).stopResumeState.observe(this, new ViewModelObserver(this, 48));
		((UserControlStopResumeViewModel) this.viewModel.getValue()).blockState.observe(this, new ViewModelObserver(this, 49));
		TaskScope lifecycleScope = CryptoUtils.getLifecycleScope(this);
        // Launched last, after the view model's arguments were loaded in onCreate and all views
        // are bound.
        CoroutineLauncher.launch(new UCOffersAndAnnouncementsFragment$onViewCreated$4(this, null), lifecycleScope);
    }
}
