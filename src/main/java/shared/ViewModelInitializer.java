/*
 * When invoked, gets the fragment's UserControlStopResumeViewModel through a ViewModelProvider
 * scoped to that fragment, using the fragment's factory field.
 */
package shared;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ZeroArgFunction;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/** Makes the sheet's view model with its injected factory. */
public final class ViewModelInitializer implements ZeroArgFunction {
    public final UCOffersAndAnnouncementsFragment fragment;

    public ViewModelInitializer(UCOffersAndAnnouncementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The provider keeps one instance per owner and class, so repeated calls on one fragment
        // return the same view model. The factory is used only when none is stored yet.
        return new ViewModelProvider(fragment, fragment.factory).get(UserControlStopResumeViewModel.class);
    }
}
