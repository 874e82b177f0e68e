package app.dispatch;

/** What a view-model factory lambda is given: the activity component it makes the model in. */
public class ViewModelFactoryParams {
    public final ActivityComponent component;

    public ViewModelFactoryParams(ActivityComponent component) {
        this.component = component;
    }
}
