/*
 * Body of a flow message: its buttons, kept in a mutable list that starts empty.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class FlowMessageBody {
    public final List<FlowButton> buttons = new ArrayList<>();
}
