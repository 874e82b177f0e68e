package app.dispatch;

import java.util.Arrays;

/** Hands the chosen media on to the screen that opened the flow: sent holds its fields. */
public class CallFwd {
    public final SessionRef sent = new SessionRef();

    public void send(Double score, Integer resultCode, Object a, Object b, String sessionId, String label, String title, String subtitle,
            int mode, int origin) {
        sent.update(Arrays.asList(score, resultCode, sessionId, label, title, subtitle, mode, origin));
    }
}
