package app.dispatch;

import android.widget.LinearLayout;

/** A voice tile drawn over the video; it does not follow levels. */
public class CallWaveOverlay extends CallWave {
    public CallWaveOverlay(LinearLayout itemView) {
        super(itemView);
    }
}
