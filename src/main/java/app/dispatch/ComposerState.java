package app.dispatch;

/**
 * The voice composer's turn: mode and status are ReportState.TEXT, VOICE or UNSET; silent keeps
 * the AI's voice off; interrupted drops live transcripts; ready once the AI has answered.
 */
public class ComposerState {
    public Integer mode;
    public Integer status;
    public boolean silent;
    public boolean interrupted;
    public boolean ready;
    /** The key of the message this turn answers, paired with the key of the one shown last. */
    public Pair2 messageKey;
    /** FeatureFlags bits. */
    public int flags;

    // Callers pass 0 and set the fields after.
    public ComposerState(int unused) {
    }
}
