package app.dispatch;

/** Makes the music browse sheet's view model with the app's music service. */
public class SongSelectionFactory {
    public final ActivityComponent component;

    public SongSelectionFactory(ActivityComponent component) {
        this.component = component;
    }

    public MusicBrowseViewModel create() {
        return new MusicBrowseViewModel((MusicCatalog) component.parentComponent.module.musicCatalog.get());
    }
}
