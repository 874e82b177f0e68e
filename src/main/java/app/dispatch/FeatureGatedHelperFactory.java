/*
 * Builds a new MediaSessionController from the host's session scope and callback when AB prop
 * 13043 is enabled in the host config, and returns null otherwise. Each enabled call makes a
 * separate instance.
 */
package app.dispatch;

public final class FeatureGatedHelperFactory extends LambdaBase implements ZeroArgFunction {
    public final MediaSessionHost host;

    public FeatureGatedHelperFactory(MediaSessionHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        Config config = this.host.config;
        if (AbPropsManager.isEnabled(AbPropsKey.DEFAULT, config, 13043)) {
            return new MediaSessionController(this.host.sessionScope, this.host.sessionCallback);
        }
        return null;
    }
}
