package app.dispatch;

import androidx.fragment.app.Fragment;

public final class ActivityExtrasLambda2 extends LambdaBase implements ZeroArgFunction {
    public final ZeroArgFunction $extrasProducer;
    public final Fragment $this_activityViewModels;

    public ActivityExtrasLambda2(Fragment fragment) {
        super(0);
        this.$extrasProducer = null;
        this.$this_activityViewModels = fragment;
    }

    /**
     * Non-null extras from $extrasProducer win; a missing producer or a null result falls back to
     * getActivityCreationExtras of the fragment.
     */
    @Override
    public Object invoke() {
        ZeroArgFunction zeroArgFunction = $extrasProducer;
        if (zeroArgFunction != null) {
            Object invoke = zeroArgFunction.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        return ViewHelpers.getActivityCreationExtras($this_activityViewModels);
    }
}
