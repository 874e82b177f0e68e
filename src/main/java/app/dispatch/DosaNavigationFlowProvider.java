/*
 * Builds the view model's navigation flow on each invoke from a fresh object chain, so no flow
 * instance is shared between calls.
 */
package app.dispatch;

import com.lanvedor.pancake.dosa.DosaNavigationViewModel;
import com.lanvedor.pancake.dosa.DosaNavigationViewModel$navigationFlow$2$2;

public final class DosaNavigationFlowProvider extends LambdaBase implements ZeroArgFunction {
    public final DosaNavigationViewModel viewModel;

    public DosaNavigationFlowProvider(DosaNavigationViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        NavigationFlowFunction flowFunction = new NavigationFlowFunction(this.viewModel, this.viewModel.navigationSource.getFlow(), 2);
        DosaNavigationViewModel$navigationFlow$2$2 transform = new DosaNavigationViewModel$navigationFlow$2$2(null);
        // The NavigationFlowFunction pairs the view model with its navigationSource flow, passing
        // 2, and ChainedFlow puts the transform, created with a null argument, in front of it,
        // passing 5.
        return new ChainedFlow(transform, flowFunction, 5);
    }
}
