/*
 * Computes a status snapshot from the repository, leaving out blocked users, then posts it to the
 * main thread, where the listener gets it only if the task is neither paused nor cancelled by
 * then.
 */
package app.dispatch;

import com.lanvedor.bridge.wfal.WfalManager;

/** Builds the statuses snapshot on a worker thread and hands it to the listener on the main thread. */
public class StatusRefresher extends BackgroundTask {
    public final StatusRepository statusRepository;
    public final BlockList blockList;
    public final UpdateListener listener;
    public final boolean regenerate;

    public StatusRefresher(WfalManager wfal, Object uiSettings, Object mediaCache, StatusRepository statusRepository,
            StatusCallback callback, BlockList blockList, Object mediaRepository, Object statusViewModel,
            UpdateListener listener, Sender sender, LazyProvider contactProvider, LazyProvider settingsProvider,
            boolean regenerate) {
        this.statusRepository = statusRepository;
        this.blockList = blockList;
        this.listener = listener;
        this.regenerate = regenerate;
    }

    @Override
    public void run() {
        // Entries are included only when regenerate is set.
        StatusSnapshot snapshot = statusRepository.snapshot(blockList, regenerate);
        Utils.getMainHandler().post(() -> {
            // Checked on the main thread at delivery, so stopping the task after the snapshot was
            // built still drops it.
            if (!paused && !cancelled) {
                listener.onUpdate(snapshot);
            }
        });
    }
}
