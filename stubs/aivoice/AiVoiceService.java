/*
 * Stand-in for the AI voice service, the outside server behind the app's voice session; it cannot
 * be had here. It takes the session's JSON requests while open and keeps them in order.
 */
package aivoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AiVoiceService {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private boolean open;

    public synchronized void open() {
        open = true;
    }

    /** Takes the request when the session is open; false when it is not. */
    public synchronized boolean send(String request) {
        if (open) {
            requests.add(request);
        }
        return open;
    }
}
