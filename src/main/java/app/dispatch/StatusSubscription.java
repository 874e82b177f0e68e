/*
 * Maps each jid to its status record from a fresh repository copy each run; blocked users are
 * kept.
 */
package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads every user's statuses afresh from the repository, by jid. */
public class StatusSubscription extends PlaybackSession {
    public final StatusFeedController controller;

    public StatusSubscription(StatusFeedController controller) {
        this.controller = controller;
    }

    @Override
    public Object run() {
        Map map = new LinkedHashMap();
        // The dependencies are fetched from the controller's provider on every run.
        for (Object o : ((StatusDependencies) controller.viewModelProvider.get()).statusRepository.all()) {
            map.put(((StatusInfo) o).jid, o);
        }
        return map;
    }
}
