package app.dispatch;

/** An item shown by its title. */
public interface TitledItem {
    String getTitle();
}
