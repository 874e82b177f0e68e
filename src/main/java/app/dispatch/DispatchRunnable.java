/*
 * Runs one of many small deferred actions, chosen by the integer kind fixed at construction,
 * against a single target object that each branch casts to the type it needs. Callers build an
 * instance with a target and a kind and hand it to a handler or queue as a plain Runnable, and
 * run() only switches on kind. The playback kinds chain into one another: kind 20 enqueues kind 19
 * on the controller, kind 19 posts a paired runnable and schedules the stop runnable, and kind 14
 * posts kind 13 to the main thread. The other kinds open help pages, deliver callback errors, show
 * toasts, prune files and database rows, and update profile or camera views.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.camera.litecamera.LiteCameraView;
import com.lanvedor.conversation.conversationrow.audio.TranscriptionStatusView;
import com.lanvedor.product.newsletterenforcements.userreports.review.NewsletterUserReportsReviewFragment;
import com.lanvedor.product.searchtheweb.GoogleSearchContentBottomSheet;
import com.lanvedor.profile.ProfileInfoActivity;
import com.lanvedor.profile.ProfilePhotoReminder;
import com.lanvedor.profile.WebImagePicker;
import com.lanvedor.ptt.TranscriptionOnboardingBottomSheetFragment;
import com.lanvedor.ptt.TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment;
import com.lanvedor.ptt.language.TranscriptionChooseLanguagePerChatBottomSheetFragment;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Arrays;

/**
 * The target and kind pairing is the only state, both final, so an instance can be posted more
 * than once and will repeat the same action each time.
 */
public class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Kinds 41 and 42, and any value below 0 or above 49, fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so a kind paired with a target of the wrong type
     * fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    /**
     * Both switch arms store the controller, so target is the controller for every kind passed
     * here. Use this form for the playback kinds that cast target to PlaybackController.
     */
    public DispatchRunnable(final PlaybackController controller, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10, 11, 12, 14, 16, 17, 18, 19 -> target = controller;
            default -> target = controller;
        }
    }

    /**
     * General form for kinds whose target is not a PlaybackController, such as a Reference for 13
     * and 15, a File for 37 or a Runnable for 36.
     */
    public DispatchRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds are checked in the order written, and 10 and 17 share a branch, as do 31 and 32.
        switch (kind) {
            case 0 -> {
                final NewsletterUserReportsReviewFragment simpleSelfRunnable = (NewsletterUserReportsReviewFragment) this.target;
                if (simpleSelfRunnable.contextualHelpHandler == null) {
                    // throwUninitialized is expected to throw; the throw null after it ends the
                    // branch for the compiler and would raise NullPointerException if the helper
                    // ever returned.
                    Checks.throwUninitialized("contextualHelpHandler");
                    throw null;
                }
                final ContextualHelpHandler helpLauncher = AppUtils.resolveService(simpleSelfRunnable.contextualHelpHandler);
                // The page key picks which help article opens. requireActivity() throws if the
                // fragment is not attached when this runs.
                helpLauncher.openPage(simpleSelfRunnable.requireActivity(), "newsletter-guidelines");
            }
            case 1 -> {
                final GoogleSearchContentBottomSheet simpleSelfRunnable = (GoogleSearchContentBottomSheet) this.target;
                // The action is logged before the handler check, so it is recorded even when the
                // handler field is unset and the branch throws.
                GoogleSearchContentBottomSheet.logAction(simpleSelfRunnable, 7);
                if (simpleSelfRunnable.contextualHelpHandler == null) {
                    Checks.throwUninitialized("contextualHelpHandler");
                    throw null;
                }
                final ContextualHelpHandler helpLauncher = AppUtils.resolveService(simpleSelfRunnable.contextualHelpHandler);
                helpLauncher.openPage(simpleSelfRunnable.requireActivity(), "search-on-web");
            }
            case 2 -> {
                final RefreshTrigger simpleSelfRunnable = (RefreshTrigger) this.target;
                ((Presenter) simpleSelfRunnable.refresherLazy.get()).refresh();
            }
            case 3 -> {
                // Kinds 3 to 6 differ only in which error singleton the callback receives:
                // cancelled, timeout, network or server.
                final ResultCallback callback = (ResultCallback) this.target;
                Checks.checkNotNull(callback, 0);
                callback.invoke(CancelledError.INSTANCE);
            }
            case 4 -> {
                final ResultCallback callback = (ResultCallback) this.target;
                Checks.checkNotNull(callback, 0);
                callback.invoke(TimeoutError.INSTANCE);
            }
            case 5 -> {
                final ResultCallback callback = (ResultCallback) this.target;
                Checks.checkNotNull(callback, 0);
                callback.invoke(NetworkError.INSTANCE);
            }
            case 6 -> {
                final ResultCallback callback = (ResultCallback) this.target;
                Checks.checkNotNull(callback, 0);
                callback.invoke(ServerError.INSTANCE);
            }
            case 7 -> {
                final SuccessCallback simpleSelfRunnable = (SuccessCallback) this.target;
                simpleSelfRunnable.onSuccess();
            }
            case 8 -> ObjectHelpers.notifyTarget(this.target);
            case 9 -> {
                final StateHolder simpleSelfRunnable = (StateHolder) this.target;
                // The state object is fetched lazily, so the first run of this kind may build it.
                // The update sets both toggle flags to false.
                final StateUpdater updater = (StateUpdater) LazyHelpers.getValue(simpleSelfRunnable.stateLazy);
                updater.update(new ToggleState(false, false));
            }
            case 10, 17 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // The listener is held through a Reference whose referent may already be cleared,
                // so both a null Reference and a null referent skip the notification.
                final Reference<?> listenerRef = simpleSelfRunnable.listenerRef;
                final PlaybackListener listener = (listenerRef == null ? null : (PlaybackListener) listenerRef.get());
                if (listener != null) {
                    listener.onPlaybackEnded();
                }
            }
            case 11 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // Pausing is skipped when no player exists, but removeCallbacks still runs in
                // either case.
                if (simpleSelfRunnable.player != null) {
                    simpleSelfRunnable.player.pause();
                }
                PlaybackController.removeCallbacks(simpleSelfRunnable);
            }
            case 12 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // Kind 14 sets released before clearing the player, so a stop that runs after
                // release does nothing and sends no stopped notification.
                if (!simpleSelfRunnable.released) {
                    if (simpleSelfRunnable.player != null) {
                        simpleSelfRunnable.player.stop();
                    }
                    PlaybackController.notifyStopped(simpleSelfRunnable);
                }
            }
            case 13 -> {
                // The target here is the Reference captured by kind 14 before listenerRef was set
                // to null, so the listener can still be reached after release.
                final PlaybackListener listener = (PlaybackListener) ((Reference<?>) this.target).get();
                if (listener != null) {
                    listener.onPlaybackEnded();
                }
            }
            case 14 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // Set first so any kind 12 stop that runs afterwards sees the controller as
                // released.
                simpleSelfRunnable.released = true;
                // Kind 13 takes the listener's Reference now: listenerRef is cleared below, before
                // the main thread runs it.
                if (simpleSelfRunnable.listenerRef != null) {
                    HandlerHelpers.getMainThread(simpleSelfRunnable.mainThreadLazy).post(new DispatchRunnable(simpleSelfRunnable.listenerRef, 13));
                }
                PlaybackController.removeCallbacks(simpleSelfRunnable);
                if (simpleSelfRunnable.player != null) {
                    simpleSelfRunnable.player.release();
                }
                // progressPosition is reset to -1 only for controllers that track progress; kinds
                // 16 and 19 apply the same rule.
                if (simpleSelfRunnable.tracksProgress) {
                    simpleSelfRunnable.progressPosition = -1;
                }
                simpleSelfRunnable.player = null;
                simpleSelfRunnable.currentSource = null;
                simpleSelfRunnable.listenerRef = null;
            }
            case 15 -> {
                // Same pattern as kind 13 but reports playback start. The target is a Reference,
                // so a collected listener is skipped silently.
                final PlaybackListener listener = (PlaybackListener) ((Reference<?>) this.target).get();
                if (listener != null) {
                    listener.onPlaybackStarted();
                }
            }
            case 16 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                if (simpleSelfRunnable.tracksProgress) {
                    simpleSelfRunnable.progressPosition = -1;
                }
            }
            case 18 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                final Reference<?> stateListenerRef = simpleSelfRunnable.stateListenerRef;
                final PlaybackStateListener stateListener = ((stateListenerRef == null) ? null : (PlaybackStateListener) stateListenerRef.get());
                if (stateListener != null) {
                    stateListener.onStateChanged(StoppedState.INSTANCE);
                }
            }
            case 19 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                Checks.checkNotNull(simpleSelfRunnable, 0);
                // With no maxPlayMs the whole branch is skipped and nothing plays.
                final Number limit = simpleSelfRunnable.maxPlayMs;
                if (limit != null) {
                    final long limitMs = limit.longValue();
                    final MediaPlayerWrapper player = simpleSelfRunnable.player;
                    if (player != null) {
                        // The seek happens before start, so playback resumes from seekPosition and
                        // not from where the player last stopped.
                        player.seekTo(simpleSelfRunnable.seekPosition);
                        // Kind 7 of the paired runnable gets both the controller and this player
                        // on the main thread, posted whether or not the player was already
                        // playing.
                        HandlerHelpers.getMainThread(simpleSelfRunnable.mainThreadLazy).post(new PairDispatchRunnable(simpleSelfRunnable, player, 7));
                        if (!player.mediaPlayer.isPlaying()) {
                            player.start();
                            // The first progress tick is scheduled 33 ms out, and only when the
                            // player was not already playing, so a replay while playing does not
                            // add a second progress chain.
                            if (simpleSelfRunnable.tracksProgress) {
                                ((Handler) simpleSelfRunnable.handlerLazy.getValue()).postDelayed((Runnable) simpleSelfRunnable.progressRunnableLazy.getValue(), 33L);
                            }
                        }
                        if (simpleSelfRunnable.tracksProgress) {
                            simpleSelfRunnable.progressPosition = -1;
                        }
                        // The player is read again rather than reusing player; if it is null by
                        // now the duration counts as 0 and the stop runnable is posted with no
                        // delay.
                        final MediaPlayerWrapper currentPlayer = simpleSelfRunnable.player;
                        long min;
                        if (currentPlayer != null) {
                            min = currentPlayer.mediaPlayer.getDuration();
                        } else {
                            min = 0L;
                        }
                        // Playback stops at whichever comes first, the clip end or the limit: a
                        // 5000 ms clip with a 3000 ms limit schedules the stop at 3000 ms, and a
                        // 2000 ms clip with the same limit schedules it at 2000 ms.
                        final long delay = Math.min(min, limitMs);
                        ((Handler) simpleSelfRunnable.handlerLazy.getValue()).postDelayed((Runnable) simpleSelfRunnable.stopRunnableLazy.getValue(), delay);
                    }
                }
            }
            case 20 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // Kind 19 is not run directly but goes through the controller's enqueue, so it
                // executes wherever and whenever that queue runs its work.
                final Runnable runnable = new DispatchRunnable(simpleSelfRunnable, 19);
                PlaybackController.enqueue(simpleSelfRunnable, runnable);
            }
            case 21 -> {
                final PlaybackController simpleSelfRunnable = (PlaybackController) this.target;
                // This same instance, still kind 21, is passed into the paired runnable alongside
                // the controller.
                final Runnable runnable = new PairDispatchRunnable(simpleSelfRunnable, this, 8);
                PlaybackController.enqueue(simpleSelfRunnable, runnable);
            }
            case 22 -> {
                final GroupParticipantsCleaner simpleSelfRunnable = (GroupParticipantsCleaner) this.target;
                final ParticipantUserStore store = simpleSelfRunnable.participantUserStore;
                // Rows are removed only for this one fixed group jid, matched through its row id
                // in the jid store.
                final SpecialGroupJid groupJid = SpecialGroupJid.INSTANCE;
                AppUtils.logInfo(groupJid, "ParticipantUserStore/removeAllGroupParticipants ", Utils.newBuilder());
                // The row id is turned into a string because the delete takes its where arguments
                // as strings bound to the single placeholder.
                final String string = String.valueOf(store.jidStore.getRowId(groupJid));
                final DbConnection connection = store.databaseManager.getWritable();
                try {
                    ((DbConnectionImpl) connection).database.delete("group_participant_user", "group_jid_row_id = ?", "removeAllGroupParticipants/DELETE_ALL_GROUP_PARTICIPANT", ArrayHelpers.arrayOf(string, 1));
                } catch (Throwable t2) {
                    try {
                        // The connection is closed on both paths. If close also fails, its error
                        // is attached as suppressed and the delete failure is the one rethrown.
                        connection.close();
                    } catch (Throwable t3) {
                        t2.addSuppressed(t3);
                        throw t2;
                    }
                    throw t2;
                }
                connection.close();
            }
            case 23 -> {
                final ProfileInfoActivity simpleSelfRunnable = (ProfileInfoActivity) this.target;
                // Same visibility rule as kind 28, applied to the profile info screen instead of
                // the reminder.
                final ContactInfo contact = simpleSelfRunnable.meContact;
                // INVISIBLE hides the picture but keeps its layout space, and only when neither
                // a full nor a thumbnail photo id is set.
                if (contact.photoFullId == 0 && contact.photoThumbId == 0) {
                    simpleSelfRunnable.pictureView.setVisibility(View.INVISIBLE);
                }
            }
            case 24 -> {
                final ProfileInfoActivity simpleSelfRunnable = (ProfileInfoActivity) this.target;
                simpleSelfRunnable.updatePhoto();
            }
            case 25 -> {
                final Activity simpleSelfRunnable = (Activity) this.target;
                // Finishes the activity and lets any shared element return transition play first.
                simpleSelfRunnable.finishAfterTransition();
            }
            case 26 -> {
                final SectionHost simpleSelfRunnable = (SectionHost) this.target;
                final ProfileSection section = simpleSelfRunnable.section;
                // Passes the section's own help handler together with the section itself, with 0
                // as the last argument.
                ProfileSection.show(section.contextualHelpHandler, section, 0);
            }
            case 27 -> {
                final ProfilePhotoReminder simpleSelfRunnable = (ProfilePhotoReminder) this.target;
                // The isShowing check keeps dismiss from being called on a picker that is already
                // closed.
                if (simpleSelfRunnable.photoPicker.isShowing()) {
                    simpleSelfRunnable.photoPicker.dismiss(true);
                }
            }
            case 28 -> {
                final ProfilePhotoReminder simpleSelfRunnable = (ProfilePhotoReminder) this.target;
                final ContactInfo contact = simpleSelfRunnable.meContact;
                if (contact.photoFullId == 0 && contact.photoThumbId == 0) {
                    simpleSelfRunnable.pictureView.setVisibility(View.INVISIBLE);
                }
            }
            case 29 -> HelperFunctions.invokeCallback(this.target);
            case 30 -> {
                final ToastingTask simpleSelfRunnable = (ToastingTask) this.target;
                // Kind 30 reports success, 31 and 32 report failure, and kind 35 shows a received
                // message, all with 0 as the second argument to showMessage.
                simpleSelfRunnable.toastManager.showMessage(R.string.task_done, 0);
            }
            case 31, 32 -> {
                final ToastingTask simpleSelfRunnable = (ToastingTask) this.target;
                simpleSelfRunnable.toastManager.showMessage(R.string.task_failed, 0);
            }
            case 33 -> {
                // listFiles returns null when the directory is missing or unreadable, and the
                // branch then leaves without deleting anything.
                final File[] listFiles = ((WebImagePicker) this.target).imageSearcher.cacheDir.listFiles();
                if (listFiles == null) {
                    return;
                }
                // Which end of the array counts as the last 15 depends entirely on the order this
                // comparator produces.
                Arrays.sort(listFiles, new SortComparator(25));
                // Remove everything except the last 15 entries that are less than a day old.
                for (int i = 0; i < listFiles.length; ++i) {
                    final File file = listFiles[i];
                    // With 20 files, indexes 0 to 4 satisfy i <= 20 - 16 and are deleted whatever
                    // their age. Indexes 5 to 19 are deleted only once lastModified plus 86400000
                    // ms (one day) is not later than now. A failed delete only logs a warning.
                    if ((i <= listFiles.length - 16 || file.lastModified() + 86400000L <= System.currentTimeMillis()) && !file.delete()) {
                        AppUtils.logWarning(file, "WebImageSearcher/cleanupCache failed to delete ", Utils.newBuilder());
                    }
                }
                return;
            }
            case 34 -> {
                final AdvertisingIdReporter reporter = (AdvertisingIdReporter) this.target;
                final PreferencesUtils preferences = reporter.preferences;
                // Runs only while the done flag is unset and the feature flag is on; once the flag
                // is stored this kind does nothing on later runs.
                if (!ContextHelper.readBoolean(ConfigUtils.getPrefs(preferences), "pref_wam_advertisement_id_reporting_done") && reporter.abProps.isEnabled(AbPropKeys.AD_ID_REPORTING)) {
                    try {
                        final AdIdInfo adIdInfo = AdIdFetcher.fetch(reporter.appContext.context);
                        // The ID is logged only when the user has not limited ad tracking.
                        // Otherwise nothing is sent, but the done flag is still stored.
                        if (!adIdInfo.limitAdTracking) {
                            final AdIdEvent obj = new AdIdEvent();
                            obj.advertisingId = adIdInfo.id;
                            reporter.eventLogger.log(obj);
                        }
                    } catch (Exception ex2) {}
                    finally {
                        // The finally block stores the flag after a fetch exception too, so a
                        // failed fetch is never retried by this kind.
                        ConfigUtils.storeBoolean(PreferencesUtils.get(preferences), "pref_wam_advertisement_id_reporting_done", true);
                    }
                }
            }
            case 35 -> {
                final ToastTrigger simpleSelfRunnable = (ToastTrigger) this.target;
                simpleSelfRunnable.toastManager.showMessage(R.string.task_received, 0);
            }
            case 36 -> {
                final Runnable runnable = (Runnable) this.target;
                // A positive priority value lowers the thread below the default of 0. The change
                // stays on the calling thread after the wrapped runnable returns.
                android.os.Process.setThreadPriority(9);
                runnable.run();
            }
            case 37 -> {
                final File file = (File) this.target;
                // The boolean result is ignored, so a file that cannot be deleted stays without
                // any log.
                file.delete();
            }
            case 38 -> {
                final MessageHost host = (MessageHost) this.target;
                // Kinds 38 and 39 differ only in the message: action failed versus action done.
                host.showMessage(R.string.message_action_failed);
            }
            case 39 -> {
                final MessageHost host = (MessageHost) this.target;
                host.showMessage(R.string.message_action_done);
            }
            case 40 -> {
                final Activity activity = (Activity) this.target;
                activity.showDialog(106);
            }
            case 43 -> {
                final DeferredUpdate update = (DeferredUpdate) this.target;
                // Applies the stored key and value through the controller saved in the same
                // object.
                update.controller.applyUpdate(update.key, update.value);
            }
            case 44 -> {
                final TranscriptionOnboardingBottomSheetFragment fragment = (TranscriptionOnboardingBottomSheetFragment) this.target;
                final Context context = fragment.getContext();
                // A detached fragment has no context, and then nothing opens and neither injected
                // field is checked.
                if (context != null) {
                    final String s = "https://faq.example/241617298315321";
                    if (fragment.waIntents == null) {
                        Checks.throwUninitialized("waIntents");
                        throw null;
                    }
                    // The parsed Uri is turned back into a string, so the view intent receives the
                    // same link text.
                    final Intent intent = IntentUtils.createViewIntent(Uri.parse(s).toString());
                    if (fragment.activityUtils == null) {
                        Checks.throwUninitialized("activityUtils");
                        throw null;
                    }
                    // Kind 46 repeats this whole branch for the onboarding sheet that also offers
                    // language selection.
                    fragment.activityUtils.startActivity(context, intent);
                }
            }
            case 45 -> {
                final OnboardingListener listener = ((TranscriptionOnboardingBottomSheetFragment) this.target).onboardingListener;
                // Onboarding success is reported only when a listener was set; otherwise the click
                // has no effect here.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
            case 46 -> {
                final TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment fragment = (TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment) this.target;
                final Context context = fragment.getContext();
                if (context != null) {
                    final String s = "https://faq.example/241617298315321";
                    if (fragment.waIntents == null) {
                        Checks.throwUninitialized("waIntents");
                        throw null;
                    }
                    final Intent intent = IntentUtils.createViewIntent(Uri.parse(s).toString());
                    if (fragment.activityUtils == null) {
                        Checks.throwUninitialized("activityUtils");
                        throw null;
                    }
                    fragment.activityUtils.startActivity(context, intent);
                }
            }
            case 47 -> {
                final TranscriptionChooseLanguagePerChatBottomSheetFragment fragment = (TranscriptionChooseLanguagePerChatBottomSheetFragment) this.target;
                final LanguageSelectionCallback callback = fragment.languageCallback;
                if (callback != null) {
                    final TranscriptionStatusView statusView = callback.statusView;
                    // requireNonNull throws NullPointerException when the callback has no message,
                    // and in that case dismiss below is never reached.
                    statusView.getEnableTranscriptionUserActions().enable(ContextHelper.getContext(statusView), java.util.Objects.requireNonNull(callback.message));
                }
                // The sheet is dismissed whether or not a language callback was set.
                fragment.dismiss();
            }
            case 48 -> {
                final CameraUiController controller = (CameraUiController) this.target;
                final LiteCameraView cameraView = controller.cameraView;
                // Controls are restored only when no recording is in progress (or no camera view
                // exists) and the capture busy flag is clear, so a tap during capture leaves them
                // as they are.
                if ((cameraView == null || !cameraView.isRecording()) && !FlagHelpers.isSet(controller.captureBusyFlag)) {
                    final CameraControls controls = controller.controls;
                    final int n = controls.showControls ? 1 : 0;
                    controls.controlsView.setVisibility(ActivityIntentHelper.toVisibility(n));
                }
                final CameraOverlay overlay = controller.overlay;
                final View overlayView = overlay.overlayView;
                // The overlay fades over 200 ms, and the deferred action
                // runs only when the fade ends.
                if (overlayView.getVisibility() == View.VISIBLE) {
                    AnimationHelpers.fadeOut(overlayView).setDuration(200L).withEndAction(new DeferredAction(overlay, 3)).start();
                }
                // The preview becomes fully opaque and is marked shown whether or not the overlay
                // fade started.
                controller.previewHolder.alpha = 1.0f;
                controller.previewShown = true;
                // The first frame time is recorded only once per controller, measured from
                // cameraOpenTime to now in milliseconds.
                if (!controller.firstFrameLogged) {
                    controller.metrics.timeToFirstFrameMs = System.currentTimeMillis() - controller.cameraOpenTime;
                    controller.firstFrameLogged = true;
                }
                // Runs after previewShown is set, so the refresh sees the preview as visible.
                CameraUiController.refreshControls(controller);
            }
            case 49 -> {
                final CameraUiController controller = (CameraUiController) this.target;
                CameraUiController.onCameraReady(controller);
            }
            default -> {
                // Every kind without its own case, including 41 and 42, treats the target as a
                // BaseActivity and runs its tasks.
                final BaseActivity activity = (BaseActivity) this.target;
                ActivityTasks.execute(activity);
            }
        }
    }
}
