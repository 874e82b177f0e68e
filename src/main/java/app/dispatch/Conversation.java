package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** A chat's items waiting to be handled, in order. */
public class Conversation {
    public final List queue = new ArrayList();
}
