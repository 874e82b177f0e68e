/*
 * Sends an interactive message's flows flag and buttons across a Parcel. It writes the flag as 1
 * or 0, then the button count, then each button's params string. The reader reads them back in
 * that same order.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

/** The content of an interactive message: its buttons, and whether they open flows. */
public class InteractiveMessageContent implements Parcelable {
    public final boolean flows;
    public final FlowMessageBody body;

    public InteractiveMessageContent(boolean flows, FlowMessageBody body) {
        this.flows = flows;
        this.body = body;
    }

    public boolean hasFlows() {
        return flows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(flows ? 1 : 0);
        // The count goes first so that the reader knows how many strings follow; writing and
        // reading must keep this order.
        out.writeInt(body.buttons.size());
        for (FlowButton button : body.buttons) {
            out.writeString(button.params);
        }
    }

    public static final Creator<InteractiveMessageContent> CREATOR = new Creator<InteractiveMessageContent>() {
        @Override
        public InteractiveMessageContent createFromParcel(Parcel in) {
            // Any value other than 1 reads as false, which matches the 1/0 written above.
            boolean flows = in.readInt() == 1;
            FlowMessageBody body = new FlowMessageBody();
            // Counts down from the stored size, so 2 reads two params strings in order, and zero
            // or less adds no buttons.
            for (int i = in.readInt(); i > 0; i--) {
                body.buttons.add(new FlowButton(in.readString()));
            }
            return new InteractiveMessageContent(flows, body);
        }

        @Override
        public InteractiveMessageContent[] newArray(int size) {
            return new InteractiveMessageContent[size];
        }
    };
}
