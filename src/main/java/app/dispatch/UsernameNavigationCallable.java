/*
 * Zero-argument function reference that maps an integer mode to one of three navigation events on
 * its view model receiver. methodName and signature only label the reference. invoke picks the
 * event from the stored mode on its own.
 */
package app.dispatch;

import com.lanvedor.profile.viewmodel.UsernameNavigationViewModel;

public class UsernameNavigationCallable
extends FunctionReferenceBase implements ZeroArgFunction {
    public final int mode;

    public UsernameNavigationCallable(Object obj, int modeInt) {
        super(0, obj, UsernameNavigationViewModel.class, UsernameNavigationCallable.methodName(modeInt), UsernameNavigationCallable.signature(modeInt), 0);
        this.mode = modeInt;
    }

    /**
     * Static because arguments to super are evaluated before the instance exists. Any mode without
     * a case here, such as 5 or 7, is labelled onSetPinClicked.
     */
    private static String methodName(int n) {
        switch (n) {
            case 0: 
            case 1: 
            case 4: 
            case 9: 
            case 10: 
            case 11: 
            case 12: {
                return "onBackClicked";
            }
            case 2: 
            case 3: 
            case 6: 
            case 8: {
                return "onLearnMoreClicked";
            }
        }
        return "onSetPinClicked";
    }

    private static String signature(int n) {
        switch (n) {
            case 0: 
            case 1: 
            case 4: 
            case 9: 
            case 10: 
            case 11: 
            case 12: {
                return "onBackClicked()V";
            }
            case 2: 
            case 3: 
            case 6: 
            case 8: {
                return "onLearnMoreClicked()V";
            }
        }
        return "onSetPinClicked()V";
    }

    @Override
    public Object invoke() {
        // Modes 2, 3, 6 and 8 emit LearnMoreEvent, 5 and 7 emit ShowPinEvent, and all other modes
        // emit BackEvent. For modes 0 to 12 this matches the labels above.
        switch (this.mode) {
            case 2: 
            case 3: 
            case 6: 
            case 8: {
                // The receiver is cast to NavigationViewModelBase, so a receiver of any other type
                // throws ClassCastException.
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(LearnMoreEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
            case 5: 
            case 7: {
                NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
                viewModel.emitEvent(ShowPinEvent.INSTANCE);
                return UnitResult.INSTANCE;
            }
        }
        NavigationViewModelBase viewModel = (NavigationViewModelBase)this.receiver;
        viewModel.emitEvent(BackEvent.INSTANCE);
        return UnitResult.INSTANCE;
    }
}
