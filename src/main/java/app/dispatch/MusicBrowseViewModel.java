package app.dispatch;

import androidx.lifecycle.ViewModel;

/** The music browse sheet's search: results holds the songs found by the last refresh. */
public class MusicBrowseViewModel extends ViewModel {
    public final SessionRef results = new SessionRef();
    public final MusicCatalog catalog;

    public MusicBrowseViewModel(MusicCatalog catalog) {
        this.catalog = catalog;
    }

    /** Searches the music service; a null query lists its songs, a cursor asks for the next page. */
    public void refresh(String query, String cursor) {
        results.postValue(catalog.search(query, cursor));
    }
}
