package app.dispatch;

/** Builds a view model for an owner. */
public interface ViewModelFactory {
    Object createViewModel(ViewModelOwner owner);
}
