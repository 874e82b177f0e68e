/*
 * Zero-argument function reference that covers many unrelated callbacks, chosen by an integer
 * mode. The constructor derives the target class, method name and JVM signature from the mode for
 * the reference's labels. invoke switches on the stored mode separately to do the work. Keep the
 * three static tables and invoke in step when a mode is added or changed. Each branch casts the
 * receiver to the type it expects, so a receiver of the wrong type throws ClassCastException.
 */
package app.dispatch;

import com.lanvedor.preference.WaMuteSettingPreference;
import com.lanvedor.profile.viewmodel.UsernameNavigationViewModel;

public class ViewModelCallableAdapter
extends FunctionReferenceBase implements ZeroArgFunction {
    public final int mode;

    public ViewModelCallableAdapter(Object obj, int n) {
        // The helpers are static because arguments to super are evaluated before the instance
        // exists.
        super(0, obj, ViewModelCallableAdapter.targetClass(n), ViewModelCallableAdapter.methodName(n), ViewModelCallableAdapter.signature(n), 0);
        this.mode = n;
    }

    /**
     * Modes without a case here, including 14, default to Conversation. For example, mode 5 maps
     * to FetchLogger with logResponseFetch and logResponseFetch()V.
     */
    private static Class targetClass(int n) {
        switch (n) {
            case 0: 
            case 1: 
            case 15: {
                return LazyProvider.class;
            }
            case 2: 
            case 3: 
            case 4: {
                return CallOverlayViewModel.class;
            }
            case 5: 
            case 6: {
                return FetchLogger.class;
            }
            case 7: 
            case 8: {
                return WaMuteSettingPreference.class;
            }
            case 9: 
            case 16: 
            case 17: {
                return ValueSupplier.class;
            }
            case 10: 
            case 11: 
            case 12: 
            case 13: {
                return UsernameNavigationViewModel.class;
            }
        }
        return Conversation.class;
    }

    /**
     * Modes 9, 16 and 17 share the get label with 0, 1 and 15, although invoke sends them to a
     * different receiver type.
     */
    private static String methodName(int n) {
        switch (n) {
            case 0: 
            case 1: 
            case 15: 
            case 9: 
            case 16: 
            case 17: {
                return "get";
            }
            case 2: 
            case 3: {
                return "onScreenShareClicked";
            }
            case 4: {
                return "onMessageClicked";
            }
            case 5: {
                return "logResponseFetch";
            }
            case 6: {
                return "increaseFetchErrorCount";
            }
            case 7: 
            case 8: {
                return "logMuteClick";
            }
            case 10: {
                return "onSetUsernameClicked";
            }
            case 11: {
                return "onEditUsernameClicked";
            }
            case 12: {
                return "onUsernamePinSettingClicked";
            }
            case 13: {
                return "onRemovePinClicked";
            }
        }
        return "setUnreadSearch";
    }

    private static String signature(int n) {
        switch (n) {
            case 0: 
            case 1: 
            case 15: 
            case 9: 
            case 16: 
            case 17: {
                return "get()Ljava/lang/Object;";
            }
            case 2: 
            case 3: {
                return "onScreenShareClicked()V";
            }
            case 4: {
                return "onMessageClicked()V";
            }
            case 5: {
                return "logResponseFetch()V";
            }
            case 6: {
                return "increaseFetchErrorCount()V";
            }
            case 7: 
            case 8: {
                return "logMuteClick()V";
            }
            case 10: {
                return "onSetUsernameClicked()V";
            }
            case 11: {
                return "onEditUsernameClicked()V";
            }
            case 12: {
                return "onUsernamePinSettingClicked()V";
            }
            case 13: {
                return "onRemovePinClicked()V";
            }
        }
        return "setUnreadSearch()V";
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: 
            case 1: 
            case 15: {
                // Modes 0, 1 and 15 forward the receiver's get result, which may be any object.
                return ((LazyProvider)this.receiver).get();
            }
            case 2: 
            case 3: {
                CallOverlayViewModel viewModel = (CallOverlayViewModel)this.receiver;
                // chatState is passed on as is, including when it is null.
                viewModel.handleScreenShare(viewModel.chatState);
                return UnitResult.INSTANCE;
            }
            case 4: {
                CallOverlayViewModel viewModel = (CallOverlayViewModel)this.receiver;
                ChatState chatState = viewModel.chatState;
                // Example: primaryJid null and fallbackJid set posts navigation to the fallback.
                // With both null, or with no chat state, nothing is posted.
                if (chatState == null) return UnitResult.INSTANCE;
                ChatJid chatJid = chatState.primaryJid;
                if (chatJid == null) {
                    chatJid = chatState.fallbackJid;
                    if (chatJid == null) return UnitResult.INSTANCE;
                }
                viewModel.session.post(new ChatNavigationEvent(chatJid, null, ReportState.defaultReason));
                return UnitResult.INSTANCE;
            }
            case 5: {
                FetchLogger logger = (FetchLogger)this.receiver;
                // Only the first call creates a tracker. Later calls return early while tracker
                // stays non-null.
                if (logger.tracker != null) return UnitResult.INSTANCE;
                logger.tracker = FetchLogger.createTracker(logger);
                return UnitResult.INSTANCE;
            }
            case 6: {
                FetchLogger logger = (FetchLogger)this.receiver;
                // Each call adds exactly one to fetchErrorCount.
                logger.fetchErrorCount.getAndIncrement();
                return UnitResult.INSTANCE;
            }
            case 7: 
            case 8: {
                // Modes 7 and 8 return the unit result without touching the receiver.
                return UnitResult.INSTANCE;
            }
            case 10: {
                // Modes 10 to 13 each emit one username event through the navigation base type.
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(UsernameSetEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
            case 11: {
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(UsernameEditEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
            case 12: {
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(UsernamePinEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
            case 13: {
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(UsernameRemovePinEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
            case 14: {
                ((Conversation)this.receiver).setUnreadSearch();
                return UnitResult.INSTANCE;
            }
        }
        // Modes 9, 16 and 17 reach this line and return the ValueSupplier's get result.
        return ((ValueSupplier)this.receiver).get();
    }
}
