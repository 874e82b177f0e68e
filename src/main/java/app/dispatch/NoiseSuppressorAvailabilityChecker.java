/*
 * Returns true only when NoiseSuppressor is available and AB prop 13030 is enabled in the
 * recorder's config.
 */
package app.dispatch;

import android.media.audiofx.NoiseSuppressor;

public final class NoiseSuppressorAvailabilityChecker extends LambdaBase implements ZeroArgFunction {
    public final AudioRecorder recorder;

    public NoiseSuppressorAvailabilityChecker(AudioRecorder recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        boolean result;
        // The AB check runs only on devices that report a NoiseSuppressor. Elsewhere the result is
        // false and the config is never read.
        if (NoiseSuppressor.isAvailable()) {
            Config config = this.recorder.config;
            result = AbPropsManager.isEnabled(
                    AbPropsKey.DEFAULT,
                    config,
                    13030
            );
        } else {
            result = false;
        }
        return result;
    }
}
