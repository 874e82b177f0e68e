package app.dispatch;


public final class ReactionUpdateLambda1 extends LambdaBase implements ZeroArgFunction {
    public final ReactionEntry $reaction;
    public final ReactionHost this$0;

    public ReactionUpdateLambda1(ReactionHost reactionHost, ReactionEntry reactionEntry) {
        super(0);
        this.$reaction = reactionEntry;
        this.this$0 = reactionHost;
    }

    @Override
    public Object invoke() {
        ReactionEntry reactionEntry = this.$reaction;
        boolean z = reactionEntry.selected;
        ReactionDispatcher reactionDispatcher = this.this$0.dispatcher;
        // A selected reaction is always dispatched with false. An unselected one is dispatched
        // with true only when the host is not suppressed and flag check 7682 passes; otherwise
        // nothing is sent.
        if (z) {
            ReactionDispatcher.dispatch(reactionEntry, reactionDispatcher, false);
        } else if (!this.this$0.suppressed) {
            ReactionConfig reactionConfig = this.this$0.settings.config;
            if (FeatureFlagChecker.isEnabled(FeatureFlag.DEFAULT, reactionConfig, 7682)) {
                ReactionDispatcher reactionDispatcher2 = this.this$0.dispatcher;
                ReactionEntry reactionEntry2 = this.$reaction;
                Checks.checkNotNull(reactionEntry2, 0);
                ReactionDispatcher.dispatch(reactionEntry2, reactionDispatcher2, true);
            }
        }
        // The same UnitResult.INSTANCE is returned on every path.
        return UnitResult.INSTANCE;
    }
}
