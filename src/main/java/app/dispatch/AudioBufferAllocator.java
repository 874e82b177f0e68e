/*
 * Allocates a new short array half as long as the sample rate read from the recorder's audio
 * config.
 */
package app.dispatch;

public final class AudioBufferAllocator extends LambdaBase implements ZeroArgFunction {
    public final AudioRecorder recorder;

    public AudioBufferAllocator(AudioRecorder recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        int sampleRate = ActivityIntentHelper.getSampleRate(recorder.audioConfig);
        // -1 and -2 fall back to 88200
        int bufferSize;
        if (sampleRate == -1 || sampleRate == -2) {
            bufferSize = 88200;
        } else {
            bufferSize = sampleRate;
        }

        // Integer division halves the size: 88200 gives 44100 shorts, 48000 gives 24000, and an
        // odd 44101 truncates to 22050.
        return new short[bufferSize / 2];
    }
}
