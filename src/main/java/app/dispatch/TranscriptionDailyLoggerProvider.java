/*
 * Creates a value through NamedInstanceFactory.create with the host's context and the name
 * transcription_daily_logger each time invoke runs.
 */
package app.dispatch;

public final class TranscriptionDailyLoggerProvider extends LambdaBase implements ZeroArgFunction {
    public final TranscriptionLoggerHost host;

    public TranscriptionDailyLoggerProvider(TranscriptionLoggerHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        return NamedInstanceFactory.create(this.host.context, "transcription_daily_logger");
    }
}
