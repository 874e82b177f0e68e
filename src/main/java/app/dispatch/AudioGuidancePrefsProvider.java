/*
 * Returns the preferences named reg_audio_guidance_prefs from the holder's preferencesFactory,
 * asking the factory again on every invoke instead of caching the result here.
 */
package app.dispatch;

public final class AudioGuidancePrefsProvider extends LambdaBase implements ZeroArgFunction {
    public final AudioGuidanceHolder holder;

    public AudioGuidancePrefsProvider(AudioGuidanceHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return this.holder.preferencesFactory.getPreferences("reg_audio_guidance_prefs");
    }
}
