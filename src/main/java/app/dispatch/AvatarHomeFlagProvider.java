/*
 * Returns whether the activity's config reports feature 9156 as enabled. The check runs again on
 * every call, and no result is cached here.
 */
package app.dispatch;

import com.lanvedor.avatar.home.AvatarHomeActivity;

public final class AvatarHomeFlagProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarHomeActivity activity;

    public AvatarHomeFlagProvider(AvatarHomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ConfigReader.isFeatureEnabled(this.activity.config, 9156);
    }
}
