/*
 * Fetches the AvatarHomeViewModel from the view model provider that AppUtils gives for the stored
 * activity. It does this on every call instead of building the model directly.
 */
package app.dispatch;

import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.avatar.home.AvatarHomeViewModel;

public final class AvatarHomeViewModelProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarHomeActivity activity;

    public AvatarHomeViewModelProvider(AvatarHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return AppUtils.getViewModelProvider(this.activity).get(AvatarHomeViewModel.class);
    }
}
