/*
 * Shows the not-interested user-control screen. onViewCreated sets the title and launches a
 * coroutine that loads message-level data. renderEvent handles title and undo events itself and
 * passes every other event type to the base fragment. The title, list-item and description views
 * are fields inherited from the base class, so each is checked for null before use.
 */
package com.lanvedor.usercontrol.view;

import shared.ActionListener;
import app.dispatch.AppUtils;
import app.dispatch.Checks;
import app.dispatch.ColorResolver;
import app.dispatch.Config;
import app.dispatch.CoroutineLauncher;
import app.dispatch.CryptoUtils;
import shared.FaqTextHelper;
import shared.ShowTitleEvent;
import shared.ShowUndoEvent;
import shared.SpannableHelper;
import shared.TaskScope;
import shared.UiEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.FAQTextView;
import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.wewhatsapp.R;

public final class UserControlNotInterestedFragment extends UserControlBaseFragment {
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNull(view, 0);
        super.onViewCreated(view, savedInstanceState);
		TextView tv = this.titleView;
		if (tv != null) {
			tv.setText(R.string.user_control_not_interested_title);
		}
        TaskScope scope = CryptoUtils.getLifecycleScope(this);
		// The coroutine is started in the fragment's lifecycle scope. Its two loads run after
		// onViewCreated returns, not during it.
		CoroutineLauncher.launch(new UserControlNotInterestedFragment$onViewCreated$1(this, null), scope);
    }

    @Override
    public void renderEvent(UiEvent uiEvent) {
		if (uiEvent instanceof ShowTitleEvent) {
			WDSListItem wDSListItem = this.listItemView;
			if (wDSListItem != null) {
				// The event's title replaces the list item text, not the screen title set in
				// onViewCreated.
				wDSListItem.setText(((ShowTitleEvent)uiEvent).title);
			}
		} else if (uiEvent instanceof ShowUndoEvent) {
			ShowUndoEvent showUndoEvent = (ShowUndoEvent) uiEvent;
			String message = showUndoEvent.message;
			TextView tv = this.descriptionView;
			if (tv != null) {
				// Message text with a clickable "undo" span.
				tv.setText(SpannableHelper.buildSpannable(requireContext(), null, new ActionListener(this, 3),
						message, "undo",
						ColorResolver.resolve(requireContext(), R.color.user_control_undo_link),
						false));
			}

			// The same descriptionView field is read again. It is typed as FAQTextView, which the
			// spannable text was just set on.
			FAQTextView faqTextView = this.descriptionView;
			if (faqTextView != null) {
				Config config = this.config;
				// A missing config ends the call with a null error rather than skipping the FAQ
				// styling, so config must be set before an undo event arrives.
				if (config == null) {
					AppUtils.throwNullError();
					throw null;
				}
				FaqTextHelper.apply(faqTextView, config);
			}
		} else {
			super.renderEvent(uiEvent);
		}
	}

    public UserControlNotInterestedFragment() {
    }

    public UserControlNotInterestedFragment(int i) {
    }
}
