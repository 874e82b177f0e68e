/*
 * Runs one small UI step on a target object, chosen by an integer action code fixed at
 * construction. Most codes cast the target to the type that branch needs and then do one thing:
 * show an error, open a help or email page, move between email verification screens, toggle views,
 * send pending task items, or advance the expressions sheet. Some expressions-sheet codes post new
 * instances of this class with a delay (codes 38, 39 and 41), so a show sequence runs as a chain
 * of these runnables. A branch that finds a required field null stores that field's name in str
 * and leaves the switch, and the shared call after the switch reports it.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wewhatsapp.R;
import com.lanvedor.CodeInputField;
import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.WaTextView;
import com.lanvedor.dmsetting.ChangeDMSettingActivity;
import com.lanvedor.documentpicker.DocumentPreviewActivity;
import com.lanvedor.email.EmailVerificationActivity;
import com.lanvedor.email.ReconfirmEmailBottomSheet;
import com.lanvedor.email.UpdateEmailActivity;
import com.lanvedor.email.VerifyEmailActivity;
import com.lanvedor.events.EventCreationActivity;
import com.lanvedor.expressionstray.ExpressionsTrayView;
import com.lanvedor.expressionstray.expression.gifs.GifExpressionsSearchViewModel;
import com.lanvedor.expressionstray.expression.stickers.StickerExpressionsViewModel;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.util.Log;

import java.io.File;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pairs an action code with the object it acts on. Both fields are final, so an instance can be
 * posted to a view or handler and run later with the same pair.
 */
public class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run(). Codes 0 to 45, 47 and 49 have their own branch. Any
     * other value, including 46 and 48, falls to the default branch, which casts the target to
     * StickerExpressionsViewModel.
     */
    public final int action;
    /**
     * Its required type depends on the action, and a mismatch throws ClassCastException when run()
     * casts it. Code 0 never reads it, and codes 28 and 29 pass it on without a cast.
     */
    public final Object target;

    /**
     * The target comes first and the action second, the same order create() uses.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Used inside run() to build the follow-up runnables that codes 37 and 42 post with a delay.
     */
    public static ActionRunnable create(Object target, int action) {
        return new ActionRunnable(target, action);
    }

    /**
     * Each case either returns after its step or sets str and breaks. Only a break reaches the
     * shared error call after the switch.
     */
    @Override
    public final void run() {
        // Set only on failure paths, just before a break, to the name of the field found null.
        String str;
        // Declared here because codes 16 and 17 both assign it when looking up the reconfirm
        // sheet.
        FragmentManager fragmentManager;
        switch (this.action) {
            // Code 0 is a no-op.
            case 0:
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // The readiness flag is read when this runnable runs, not when the enqueued task
                // later runs.
                baseActivity.selectListHandler.enqueue(new RunnableTask(1, baseActivity, baseActivity.stateHolder.isReady()));
                return;
            // Codes 2, 3 and 4 share one branch and differ only in which code the caller chose.
            case 2:
            case 3:
            case 4:
                ((Presenter) this.target).refresh();
                return;
            // Code 5 resets the controller held by the target.
            case 5:
                ((ControllerHolder) this.target).controller.reset();
                return;
            case 6:
            case 7:
                ErrorHandler errorHandler = (ErrorHandler) this.target;
                // Shows the generic error toast with duration argument 1, then passes the
                // provider's message to ContextHelper.showError with the handler's context.
                errorHandler.toaster.show(R.string.error_generic, 1);
                ContextHelper.showError(errorHandler.context, errorHandler.errorProvider.getErrorMessage());
                return;
            case 8:
            case 9:
                ChangeDMSettingActivity changeDMSettingActivity = (ChangeDMSettingActivity) this.target;
                LazyProvider lazyProvider = changeDMSettingActivity.dmSettingsProvider;
                // Each missing dependency breaks out with its field name for throwNullFieldError. The
                // disappearing-message setting is logged only after one of the two help pages
                // opened without a missing dependency.
                if (lazyProvider != null) {
                    DmSettingsProvider dmSettingsProvider = (DmSettingsProvider) lazyProvider.get();
                    Config config = changeDMSettingActivity.config;
                    // Config must be non-null before the flag check. The check throws before any
                    // page opens.
                    Checks.checkNotNull(config);
                    // Both conditions must hold for the FAQ path. Because && short-circuits, the
                    // provider's abProps is read only when the first flag is on. Otherwise the
                    // about page is opened.
                    if (AbPropsManager.isEnabled(AbPropsKey.FLAG_DM_SETTINGS, config, 7495) && dmSettingsProvider.abProps.isEnabled(20240306)) {
                        FaqLinkFactory faqLinkFactory = changeDMSettingActivity.faqLinkFactory;
                        if (faqLinkFactory == null) {
                            str = "faqLinkFactory";
                            break;
                        }
                        // Builds the FAQ link from a fixed article id. A null result stops the
                        // branch at checkNotNull.
                        Uri faqUri = faqLinkFactory.buildUri("317021344671277");
                        Checks.checkNotNull(faqUri);
                        ActivityLauncher activityLauncher = changeDMSettingActivity.activityLauncher;
                        if (activityLauncher == null) {
                            str = "activityLauncher";
                            break;
                        }
                        // The third argument is null.
                        activityLauncher.launch(changeDMSettingActivity, faqUri, null);
                    } else {
                        LazyProvider aboutProvider = changeDMSettingActivity.aboutProvider;
                        if (aboutProvider == null) {
                            str = "aboutProvider";
                            break;
                        }
                        // The about page is opened by its "about-disappearing-messages" key
                        // through the service resolved from aboutProvider.
                        AppUtils.resolveService(aboutProvider).openPage(changeDMSettingActivity, "about-disappearing-messages");
                    }
                    LazyProvider ephemeralLoggerProvider = changeDMSettingActivity.ephemeralLoggerProvider;
                    // Logs event 4 with the activity's current ephemeral setting converted to a
                    // value.
                    if (ephemeralLoggerProvider != null) {
                        ((EphemeralLogger) ephemeralLoggerProvider.get()).log(4, ActivityIntentHelper.toSettingValue(changeDMSettingActivity.ephemeralSetting));
                        return;
                    }
                    // Reached after a help page has already opened, so a null logger still throws
                    // even though the user saw the page.
                    str = "ephemeralLoggerProvider";
                } else {
                    // Nothing has opened yet when dmSettingsProvider itself is null.
                    str = "dmSettingsProvider";
                }
                break;
            case 10:
                DocumentPreviewActivity documentPreviewActivity = (DocumentPreviewActivity) this.target;
                // Queues a DocumentTask with code 16, the preview's file name and the activity.
                documentPreviewActivity.selectListHandler.enqueue(new DocumentTask(16, DocumentPreviewActivity.getFileName(documentPreviewActivity), documentPreviewActivity));
                return;
            case 11:
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.target;
                FragmentManager supportFragmentManager = emailVerificationActivity.getSupportFragmentManager();
                int entrypoint = emailVerificationActivity.entrypoint;
                String sessionId = emailVerificationActivity.sessionId;
                // Creates the bottom sheet with argument 0. Its arguments carry the activity's
                // entrypoint and session id under the keys "entrypoint" and "session_id".
                ReconfirmEmailBottomSheet reconfirmEmailBottomSheet = new ReconfirmEmailBottomSheet(0);
                Bundle arguments = AppUtils.newBundle();
                arguments.putInt("entrypoint", entrypoint);
                arguments.putString("session_id", sessionId);
                reconfirmEmailBottomSheet.setArguments(arguments);
                // Shows the sheet through the activity's support fragment manager.
                BottomSheetShower.show(reconfirmEmailBottomSheet, supportFragmentManager);
                return;
            case 12:
                EmailVerificationActivity emailVerificationActivity2 = (EmailVerificationActivity) this.target;
                // Codes 12 and 16 both start by hiding this view. Code 12 then only refreshes and
                // notifies.
                ViewFinder viewFinder = emailVerificationActivity2.unconfirmedEmailView;
                if (viewFinder != null) {
                    // Hidden with GONE, so the view also stops taking up space in the layout.
                    viewFinder.setVisibility(View.GONE);
                    // updateViews runs before notifyChanged, so listeners see the refreshed views.
                    EmailVerificationActivity.updateViews(emailVerificationActivity2);
                    EmailVerificationActivity.notifyChanged(emailVerificationActivity2);
                    return;
                }
                str = "unconfirmedEmailView";
                break;
            case 13:
            case 15:
                EmailVerificationActivity emailVerificationActivity3 = (EmailVerificationActivity) this.target;
                LazyProvider emailProvider = emailVerificationActivity3.emailProvider;
                if (emailProvider != null) {
                    // Codes 13 and 15 both open the "email" page through the resolved email
                    // service.
                    AppUtils.resolveService(emailProvider).openPage(emailVerificationActivity3, "email");
                    return;
                }
                str = "emailProvider";
                break;
            case 14:
                EmailVerificationActivity emailVerificationActivity4 = (EmailVerificationActivity) this.target;
                IntentSender intentSender = emailVerificationActivity4.intentSender;
                LazyProvider waIntentsProvider = emailVerificationActivity4.waIntentsProvider;
                if (waIntentsProvider != null) {
                    waIntentsProvider.get();
                    String userId = emailVerificationActivity4.accountInfo.getUserId();
                    // A missing user id throws before any intent is built, so the activity is not
                    // finished.
                    if (userId == null) {
                        throw ContextHelper.missingJidException();
                    }
                    // Starts verification with the user id, a null argument, the session id, mode
                    // 2 and the entrypoint. finish() runs only after startActivity has been
                    // called.
                    intentSender.startActivity(emailVerificationActivity4, WaIntents.createEmailVerificationIntent(emailVerificationActivity4, userId, null, emailVerificationActivity4.sessionId, 2, emailVerificationActivity4.entrypoint));
                    emailVerificationActivity4.finish();
                    return;
                }
                str = "waIntentsProvider";
                break;
            case 16:
                // Code 16 hides the unconfirmed view, refreshes, sends the verification email,
                // requests verification over XMPP, and then dismisses any reconfirm sheet that is
                // showing.
                EmailVerificationActivity emailVerificationActivity5 = (EmailVerificationActivity) this.target;
                ViewFinder viewFinder2 = emailVerificationActivity5.unconfirmedEmailView;
                if (viewFinder2 != null) {
                    viewFinder2.setVisibility(View.GONE);
                    EmailVerificationActivity.updateViews(emailVerificationActivity5);
                    // Runs before xmppProvider is checked, so a null provider still throws after
                    // the email has been sent.
                    EmailVerificationActivity.sendEmailVerification(emailVerificationActivity5);
                    LazyProvider xmppProvider = emailVerificationActivity5.xmppProvider;
                    if (xmppProvider != null) {
                        ((XmppMethods) xmppProvider.get()).requestVerification(new XmppCallback(emailVerificationActivity5, 0));
                        fragmentManager = emailVerificationActivity5.getSupportFragmentManager();
                        // The sheet is looked up by its class name as the fragment tag.
                        Fragment fragment = fragmentManager.findFragmentByTag(ReconfirmEmailBottomSheet.class.getName());
                        // instanceof is false for a null result, so an absent fragment gives null
                        // and nothing is dismissed.
                        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                            return;
                        }
                        return;
                    }
                    str = "xmppProvider";
                } else {
                    str = "unconfirmedEmailView";
                }
                break;
            case 17:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity. Otherwise the same tag lookup as code 16 runs.
                fragmentManager = ((BaseFragment) this.target).requireActivity().getSupportFragmentManager();
                Fragment fragment2 = fragmentManager.findFragmentByTag(ReconfirmEmailBottomSheet.class.getName());
                DialogFragment dialogFragment2 = fragment2 instanceof DialogFragment ? (DialogFragment) fragment2 : null;
                if (dialogFragment2 != null) {
                    dialogFragment2.dismiss();
                    return;
                }
                return;
            case 18:
                UpdateEmailActivity updateEmailActivity = (UpdateEmailActivity) this.target;
                // Logs the step before the intent provider is checked, so the line appears even
                // when the branch throws.
                Log.i("UpdateEmailActivity/handleSuccessVerification/");
                IntentSender updateEmailIntentSender = updateEmailActivity.intentSender;
                LazyProvider updateEmailIntentsProvider = updateEmailActivity.waIntentsProvider;
                if (updateEmailIntentsProvider != null) {
                    updateEmailIntentsProvider.get();
                    // Builds the update-email intent from the new address and entrypoint. The
                    // activity finishes after the start call.
                    updateEmailIntentSender.startActivity(updateEmailActivity, WaIntents.createUpdateEmailIntent(updateEmailActivity, updateEmailActivity.newEmail, updateEmailActivity.entrypoint));
                    updateEmailActivity.finish();
                    return;
                }
                str = "waIntentsProvider";
                break;
            case 19:
                // Finishes the activity through ActivityHelper with code 5.
                ActivityHelper.finishWithCode((Activity) this.target, 5);
                return;
            case 20:
                VerifyEmailActivity verifyEmailActivity = (VerifyEmailActivity) this.target;
                IntentSender verifyEmailIntentSender = verifyEmailActivity.intentSender;
                LazyProvider verifyEmailIntentsProvider = verifyEmailActivity.waIntentsProvider;
                if (verifyEmailIntentsProvider != null) {
                    verifyEmailIntentsProvider.get();
                    // Reads the launching intent's "state" extra, which is 0 when absent, and
                    // forwards it with the address and entrypoint.
                    verifyEmailIntentSender.startActivity(verifyEmailActivity, WaIntents.createVerifyEmailIntent(verifyEmailActivity, verifyEmailActivity.emailAddress, verifyEmailActivity.getIntent().getIntExtra("state", 0), verifyEmailActivity.entrypoint));
                    verifyEmailActivity.finish();
                    return;
                }
                str = "waIntentsProvider";
                break;
            case 21:
                // Code 21 only starts the resend timer.
                VerifyEmailActivity.showResendTimer((VerifyEmailActivity) this.target);
                return;
            case 22:
                VerifyEmailActivity verifyEmailActivity2 = (VerifyEmailActivity) this.target;
                // The same field is read twice, once as a View to make it clickable and once as a
                // WaTextView to recolor it. If either read is null, the branch reports
                // "resendCodeText".
                View view = verifyEmailActivity2.resendCodeText;
                if (view != null) {
                    view.setClickable(true);
                    WaTextView waTextView = verifyEmailActivity2.resendCodeText;
                    if (waTextView != null) {
                        // Applies the enabled resend color, looked up through the activity's
                        // resources.
                        ContextHelper.applyTextColor(verifyEmailActivity2.getResources(), waTextView, R.color.resend_code_enabled);
                        return;
                    }
                }
                Checks.throwNullFieldError("resendCodeText");
                throw null;
            case 23:
                VerifyEmailActivity verifyEmailActivity3 = (VerifyEmailActivity) this.target;
                CodeInputField codeInputField = verifyEmailActivity3.codeInputField;
                if (codeInputField != null) {
                    // Enables the button only when the code has exactly 6 characters. With 5
                    // characters the branch returns and leaves the button as it was, because
                    // nothing here disables it.
                    if (codeInputField.getCode().length() == 6) {
                        View verifyButton = verifyEmailActivity3.verifyButton;
                        if (verifyButton != null) {
                            verifyButton.setEnabled(true);
                            return;
                        }
                        str = "verifyButton";
                    } else {
                        return;
                    }
                } else {
                    str = "codeInputField";
                }
                break;
            case 24:
                VerifyEmailActivity verifyEmailActivity4 = (VerifyEmailActivity) this.target;
                ((ExpressionsCounter) verifyEmailActivity4.getExpressionsCounterProvider().get()).record(verifyEmailActivity4.emailAddress, null, verifyEmailActivity4.entrypoint, 8, 5, 1);
                ActivityHelper.navigateBack(verifyEmailActivity4, 3);
                return;
            // Code 25 refreshes the presenter's content view.
            case 25:
                ((ViewPresenter) this.target).contentView.refresh();
                return;
            case 26:
                ((DialogFragment) this.target).getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                return;
            case 27:
                MessageHolder messageHolder = (MessageHolder) this.target;
                Message message = new Message();
                // A fresh message with type 4 is handed to the holder's sender.
                message.type = 4;
                messageHolder.sender.send(message);
                return;
            case 28:
            case 29:
                // Codes 28 and 29 both pass the raw target to AppUtils.handleDismiss.
                AppUtils.handleDismiss(this.target);
                return;
            case 30:
                ActionHolder actionHolder = (ActionHolder) this.target;
                TaskController taskController = actionHolder.taskController;
                // cancel() runs before hasPending is read. Items are sent only when the flag is
                // still set after cancelling.
                taskController.cancel();
                if (taskController.hasPending) {
                    // Every item from the provider for the holder's key is sent one at a time. The
                    // sender is fetched from its provider for each item.
                    for (TaskItem taskItem : AbProviderHolder.getProvider(actionHolder.key).getItems()) {
                        ((ItemSender) actionHolder.itemSenderProvider.get()).send(taskItem);
                    }
                    return;
                }
                return;
            case 31:
                EventCreationActivity eventCreationActivity = (EventCreationActivity) this.target;
                LazyProvider navigationTimeSpentProvider = eventCreationActivity.navigationTimeSpentProvider;
                if (navigationTimeSpentProvider != null) {
                    // Records time spent under the key derived from the navigation id, with value
                    // 4.
                    AbProviderHolder.resolveTimeSpent(navigationTimeSpentProvider).recordTime(AbProviderHolder.getTimeSpentKey(eventCreationActivity.navigationId), 4);
                    return;
                }
                str = "navigationTimeSpentProvider";
                break;
            case 32:
                TimeSpentHolder timeSpentHolder = (TimeSpentHolder) this.target;
                TaskController taskController2 = timeSpentHolder.taskController;
                taskController2.cancel();
                // Same cancel-then-flush pattern as code 30, applied to a TimeSpentHolder.
                if (taskController2.hasPending) {
                    for (TaskItem taskItem2 : AbProviderHolder.getProvider(timeSpentHolder.key).getItems()) {
                        ((ItemSender) timeSpentHolder.itemSenderProvider.get()).send(taskItem2);
                    }
                    return;
                }
                return;
            case 33:
                LaunchParams launchParams = (LaunchParams) this.target;
                // When the user id maps to no phone JID, the branch does nothing. Otherwise the
                // contact is saved with mode 3.
                PhoneUserJid phoneUserJid = AppUtils.getPhoneUserJid(launchParams.userId);
                if (phoneUserJid != null) {
                    ContactHelper.saveContact(launchParams.context, phoneUserJid, 3);
                    return;
                }
                return;
            case 34:
                ExpressionsSheet expressionsSheet = (ExpressionsSheet) this.target;
                KeyboardPopupLayout keyboardPopupLayout = expressionsSheet.keyboardLayout;
                if (keyboardPopupLayout != null) {
                    // Clearing the flag alone does not move views, so requestLayout makes the
                    // layout measure again without the keyboard.
                    keyboardPopupLayout.keyboardOpen = false;
                    keyboardPopupLayout.requestLayout();
                    return;
                }
                return;
            case 35:
                // Marks the sheet visible, then waits for the tray's next global layout. Code 43
                // does the same but passes true to the listener.
                ExpressionsSheet.setVisible((ExpressionsSheet) this.target, true);
                View view3 = ((ExpressionsSheet) this.target).trayView;
                if (view3 != null) {
                    ViewTreeObserver viewTreeObserver = view3.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(2, (ExpressionsSheet) this.target, false));
                        return;
                    }
                    return;
                }
                return;
            case 36:
                ExpressionsSheet expressionsSheet2 = (ExpressionsSheet) this.target;
                // The animating flag is cleared before the dismissed check, so it resets even when
                // the show is skipped.
                expressionsSheet2.animating = false;
                if (!expressionsSheet2.isDismissed) {
                    ExpressionsSheet.performShow(expressionsSheet2);
                    return;
                }
                return;
            case 37:
                ExpressionsSheet expressionsSheet3 = (ExpressionsSheet) this.target;
                KeyboardPopupLayout keyboardPopupLayout2 = expressionsSheet3.keyboardLayout;
                boolean keyboardShown = false;
                if (keyboardPopupLayout2 != null) {
                    // A null keyboard layout counts as keyboard not shown.
                    if (KeyboardUtils.isKeyboardShown(keyboardPopupLayout2)) {
                        keyboardShown = true;
                    }
                }
                // The next step depends on whether the keyboard is up. If it is shown, the focus
                // view takes focus, the keyboard is hidden, and then either the end of its hide
                // animation or code 39 continues. If it is not shown, code 38 is posted and focus
                // is left alone.
                if (keyboardShown) {
                    // The focus view, when present, requests focus before the keyboard is hidden
                    // from it.
                    View focusView = expressionsSheet3.focusView;
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                    ColorHelper.hideSoftKeyboard(expressionsSheet3.focusView);
                    // With animation disabled or no holder, the branch falls through to the
                    // delayed post of code 39.
                    if (expressionsSheet3.isAnimationEnabled() && expressionsSheet3.animationHolder != null) {
                        Context context = expressionsSheet3.context;
                        // with system animations turned off the callback would never fire, so post directly
                        if (Settings.Global.getFloat(context != null ? context.getContentResolver() : null, "animator_duration_scale", 1.0f) != 0.0f) {
                            AnimationCallbackHolder animationCallbackHolder = expressionsSheet3.animationHolder;
                            if (animationCallbackHolder != null) {
                                // Installs the start callback and returns without posting, so the
                                // follow-up step waits for the animation.
                                animationCallbackHolder.callback = new SheetStartCallback(expressionsSheet3);
                                return;
                            }
                            return;
                        }
                    }
                    KeyboardPopupLayout keyboardPopupLayout3 = expressionsSheet3.keyboardLayout;
                    if (keyboardPopupLayout3 != null) {
                        // Posts code 39 on the keyboard layout after the delay from getDelay with
                        // a base of 300.
                        keyboardPopupLayout3.postDelayed(create(expressionsSheet3, 39), ExpressionsSheet.getDelay(expressionsSheet3, 300));
                        return;
                    }
                    return;
                }
                View view5 = expressionsSheet3.keyboardLayout;
                if (view5 != null) {
                    // Posts code 38 with the same delay rule. The keyboard state is the only thing
                    // that separates this path from code 39's.
                    view5.postDelayed(create(expressionsSheet3, 38), ExpressionsSheet.getDelay(expressionsSheet3, 300));
                    return;
                }
                return;
            case 38:
            case 39:
                // Codes 38 and 39 end the same way. Only the path that posted them differs.
                ExpressionsSheet.updateState((ExpressionsSheet) this.target);
                return;
            case 40:
                ExpressionsSheet expressionsSheet4 = (ExpressionsSheet) this.target;
                BottomSheetBehavior bottomSheetBehavior = expressionsSheet4.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Copies the bottom sheet's current state into the tray. A null behavior or
                    // tray skips the copy.
                    int state = bottomSheetBehavior.getState();
                    ExpressionsTrayView expressionsTrayView = expressionsSheet4.trayView;
                    if (expressionsTrayView != null) {
                        expressionsTrayView.setState(state);
                        return;
                    }
                    return;
                }
                return;
            case 41:
                ExpressionsSheet expressionsSheet5 = (ExpressionsSheet) this.target;
                BottomSheetBehavior bottomSheetBehavior2 = expressionsSheet5.bottomSheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    int state = bottomSheetBehavior2.getState();
                    ExpressionsTrayView expressionsTrayView2 = expressionsSheet5.trayView;
                    if (expressionsTrayView2 != null) {
                        expressionsTrayView2.setState(state);
                    }
                    // The tray state is copied first. Only when shouldHide is set does updateTray
                    // then run with the tray and sheet.
                    if (expressionsSheet5.shouldHide) {
                        ExpressionsSheet.updateTray(expressionsSheet5.trayView, expressionsSheet5);
                        return;
                    }
                    return;
                }
                return;
            case 42:
                ExpressionsSheet expressionsSheet6 = (ExpressionsSheet) this.target;
                // prepareShow runs first. Then either code 41 is posted after the getDelay delay,
                // or a SheetShowCallback is installed when animation is enabled and a holder
                // exists.
                expressionsSheet6.prepareShow();
                if (!expressionsSheet6.isAnimationEnabled() || expressionsSheet6.animationHolder == null) {
                    KeyboardPopupLayout keyboardPopupLayout4 = expressionsSheet6.keyboardLayout;
                    if (keyboardPopupLayout4 != null) {
                        keyboardPopupLayout4.postDelayed(create(expressionsSheet6, 41), ExpressionsSheet.getDelay(expressionsSheet6, 300));
                        return;
                    }
                    return;
                }
                AnimationCallbackHolder animationCallbackHolder2 = expressionsSheet6.animationHolder;
                if (animationCallbackHolder2 != null) {
                    animationCallbackHolder2.callback = new SheetShowCallback(expressionsSheet6);
                    return;
                }
                return;
            case 43:
                ExpressionsSheet.setVisible((ExpressionsSheet) this.target, true);
                View view6 = ((ExpressionsSheet) this.target).trayView;
                if (view6 != null) {
                    ViewTreeObserver viewTreeObserver2 = view6.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.addOnGlobalLayoutListener(new LayoutListener(2, (ExpressionsSheet) this.target, true));
                        return;
                    }
                    return;
                }
                return;
            case 44:
                GifExpressionsSearchViewModel gifExpressionsSearchViewModel = (GifExpressionsSearchViewModel) this.target;
                // The cache comes from the holder the view model's provider returns. A null cache
                // makes this a no-op.
                MapCache mapCache = ((ViewModelHolder) gifExpressionsSearchViewModel.viewModelHolder.get()).cache;
                if (mapCache != null) {
                    AbstractMap abstractMap = mapCache.entries;
                    // Expired entries are evicted before the loop, so only the remaining entries
                    // are checked against the store.
                    MapCache.evictExpired(mapCache);
                    Iterator mapEntryIterator = ViewHelpers.getMapEntryIterator(abstractMap);
                    while (mapEntryIterator.hasNext()) {
                        Map.Entry nextEntry = Utils.nextEntry(mapEntryIterator);
                        Object key = nextEntry.getKey();
                        File file = (File) nextEntry.getValue();
                        // A file is deleted only when the store has no value for its key. Files
                        // whose keys the store still holds stay on disk.
                        if (mapCache.store.lookup(key) == null) {
                            FileUtils.deleteFile(file);
                        }
                    }
                    // Runs after the loop, so the map is emptied even of entries whose files were
                    // kept.
                    abstractMap.clear();
                    return;
                }
                return;
            case 45:
                ((SelectListHandler) ((StickerExpressionsViewModel) this.target).handlerProvider.get()).showMessage(R.string.sticker_tray_unavailable, 0);
                return;
            case 47:
                // Sets the featured-pack initial download flag to true and applies the edit.
                PreferencesUtils.getPreferences((PreferencesUtils) ((StickerExpressionsViewModel) this.target).preferencesHolderProvider.get()).putBoolean("sticker_pack_featured_initial_download", true).apply();
                return;
            case 49:
                KeyedTask keyedTask = (KeyedTask) this.target;
                // Throws on a null task before execute() runs.
                Checks.checkNotNull(keyedTask, 0);
                keyedTask.execute();
                return;
            default:
                // Any code without its own case lands here, so the target must be a
                // StickerExpressionsViewModel. The picker's initial download flag is set to true.
                PreferencesUtils.getPreferences(((StickerExpressionsViewModel) this.target).stickerPreferences).putBoolean("sticker_picker_initial_download", true).apply();
                return;
        }
        // Only failure branches reach this point. str holds the field name that throwNullFieldError
        // reports; it throws, so run() never completes normally from here.
        Checks.throwNullFieldError(str);
        throw null;
    }
}
