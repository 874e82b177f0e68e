/*
 * A view-model factory that builds a UserControlStopResumeViewModel from services read out of the
 * app component, whatever class is asked for. FragmentComponent offers one through a provider.
 */
package shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.AppComponent;
import app.dispatch.BlockList;
import app.dispatch.MeManager;

import com.lanvedor.usercontrol.UserControlStore;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/**
 * Makes the stop / resume view model of the user-control sheets from the app's services.
 */
public final class ControlFactory implements ViewModelProvider.Factory {
    public final AppComponent appComponent;

    public ControlFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast throws ClassCastException when modelClass is not UserControlStopResumeViewModel
        // or one of its supertypes.
        return modelClass.cast(new UserControlStopResumeViewModel(
                (UserControlStore) appComponent.userControlStore.get(),
                (BlockList) appComponent.blockList.get(),
                appComponent.stopResumeTracker,
                ((MeManager) appComponent.meManager.get()).self));
    }
}
