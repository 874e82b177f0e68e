package app.dispatch;

/** A screen part whose content view refreshes itself. */
public class ViewPresenter {
    public Presenter contentView;
}
