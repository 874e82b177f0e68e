/*
 * Toggles the user's reaction on one emoji: a selected entry is taken back, while an unselected
 * one is given only when the host is not suppressed and flag 7682 is on in its reaction config.
 */
package app.dispatch;


public final class ReactionToggleAction extends LambdaBase implements ZeroArgFunction {
    public final ReactionEntry reaction;
    public final ReactionHost host;

    public ReactionToggleAction(ReactionHost reactionHost, ReactionEntry reactionEntry) {
        super(0);
        this.reaction = reactionEntry;
        this.host = reactionHost;
    }

    @Override
    public Object invoke() {
        ReactionEntry reactionEntry = this.reaction;
        // Read before dispatching, because dispatch flips selected and moves count by one, e.g. 3
        // to 4 when given.
        boolean selected = reactionEntry.selected;
        ReactionDispatcher reactionDispatcher = this.host.dispatcher;
        // Taking back ignores suppression and the flag, so a given reaction can always be undone.
        if (selected) {
            ReactionDispatcher.dispatch(reactionEntry, reactionDispatcher, false);
        } else if (!this.host.suppressed) {
            ReactionConfig reactionConfig = this.host.settings.config;
            if (FeatureFlagChecker.isEnabled(FeatureFlag.DEFAULT, reactionConfig, 7682)) {
                ReactionDispatcher reactionDispatcher2 = this.host.dispatcher;
                ReactionEntry reactionEntry2 = this.reaction;
                Checks.checkNotNull(reactionEntry2, 0);
                ReactionDispatcher.dispatch(reactionEntry2, reactionDispatcher2, true);
            }
        }
        // The same UnitResult.INSTANCE is returned on every path.
        return UnitResult.INSTANCE;
    }
}
