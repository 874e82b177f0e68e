/*
 * Reads, on every invoke, the boolean stored under the main-status banner-shown key, from the
 * preferences that ConfigUtils resolves from the held model's preferences field.
 */
package app.dispatch;

import com.lanvedor.status.advertise.AdvertiseViewModel;

public final class AdvertiseBannerShownProvider extends LambdaBase implements ZeroArgFunction {
    public final AdvertiseViewModel model;

    public AdvertiseBannerShownProvider(AdvertiseViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object invoke() {
        return ContextHelper.readBoolean(ConfigUtils.getPreferences(this.model.preferences), "pref_advertise_banner_status_main_shown");
    }
}
