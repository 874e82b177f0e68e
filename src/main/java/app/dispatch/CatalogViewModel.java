package app.dispatch;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/** A business's catalog: its products as the cache holds them, synced and refreshed on demand. */
public class CatalogViewModel extends AndroidViewModel {
    public final Executor executor;
    public final CatalogIdHelper catalogIdHelper = new CatalogIdHelper();
    public final MutableLiveData<List> catalogState = new MutableLiveData<>();
    // Told the catalog after each sync; the screen sets it.
    public UnaryFunction onUpdated = state -> UnitResult.INSTANCE;
    public final String sessionId = UUID.randomUUID().toString();
    // Where the screen was opened from, and the screen's state (an Integer) that catalog sessions follow.
    public Integer entryPoint;
    public final SessionRef screenState = new SessionRef();
    // The entry point of the current session, set on each screen state.
    public final SessionRef sessionState = new SessionRef();
    public final ZeroArgFunction clearCache = new CatalogCacheClearer(this);
    public final ZeroArgFunction sync = new SyncCatalogAction(this);
    public final ZeroArgFunction retry = new RefreshCatalogAction(this);

    public CatalogViewModel(Application application) {
        super(application);
        executor = ContextCompat.getMainExecutor(application);
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Shows what the cache holds now. */
    public static void refresh(CatalogViewModel viewModel) {
        List entries = ((CatalogCache) PaintUtils.getComponents(viewModel).cacheProvider.get()).entries;
        synchronized (entries) {
            viewModel.catalogState.setValue(new ArrayList(entries));
        }
    }
}
