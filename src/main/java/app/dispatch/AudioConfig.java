/*
 * Carries the sample rate, channel configuration and sample format of a recording, fixed when it
 * is built.
 */
package app.dispatch;

/** The format that audio is recorded in. */
public class AudioConfig {
    public final int sampleRate;
    public final int channelConfig;
    public final int audioFormat;

    public AudioConfig(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }
}
