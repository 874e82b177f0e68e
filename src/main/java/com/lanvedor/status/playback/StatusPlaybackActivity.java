/*
 * Builds a StatusTrayFilter through a custom ViewModelProvider factory, since the filter takes
 * app-wide dependencies that the default factory cannot supply; the provider keeps the same filter
 * across configuration changes. The filter is added as a lifecycle observer and then asked,
 * synchronously, for the statuses of the intent's user, with FilterParams of 0 and two nulls and
 * both flags false. The jid of each status is written, one per line, into a plain TextView.
 */
package com.lanvedor.status.playback;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.AppComponent;
import app.dispatch.BaseActivity;
import app.dispatch.BlockList;
import app.dispatch.Config;
import app.dispatch.ConfigUtils;
import app.dispatch.ContactStore;
import app.dispatch.DispatchContext;
import app.dispatch.FilterParams;
import app.dispatch.ScopeHandle;
import app.dispatch.StatusInfo;
import app.dispatch.StatusRepository;
import app.dispatch.StatusTrayFilter;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Comparator;

import kotlinx.coroutines.Dispatchers;

/** Plays the statuses of the intent's user, in the order and selection that the tray filter gives. */
public class StatusPlaybackActivity extends BaseActivity {
    public static final String EXTRA_JID = "jid";
    /** Newest first. */
    public static final Comparator STATUS_COMPARATOR = (a, b) -> Long.compare(((StatusInfo) b).timestamp, ((StatusInfo) a).timestamp);

    public ArrayList statuses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent app = ConfigUtils.fromContext(this);
        StatusTrayFilter filter = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory ignores modelClass and always makes a StatusTrayFilter; here it is
                // only asked for that class.
                return (T) new StatusTrayFilter(new DispatchContext(Dispatchers.getDefault()), (StatusRepository) app.statusRepository.get(),
                        (Config) app.abProps.get(), (BlockList) app.blockList.get(), (ContactStore) app.contactStore.get(),
                        app.contactStore, app.statusCache, app.chatSettings, new ScopeHandle(Dispatchers.getDefault()));
            }
        }).get(StatusTrayFilter.class);
        getLifecycle().addObserver(filter);
        statuses = filter.getFilteredStatuses(new UserJid(getIntent().getStringExtra(EXTRA_JID)), new FilterParams(0, null, null), false, false);
        StringBuilder text = new StringBuilder();
        // An empty list leaves the text empty; each status adds its jid and a newline, so the text
        // ends with one.
        for (Object status : statuses) {
            text.append(((StatusInfo) status).jid).append('\n');
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
