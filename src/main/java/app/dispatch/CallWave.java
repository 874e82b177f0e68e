/*
 * A voice participant tile whose LinearLayout is both the border, with a GradientDrawable
 * background, and the parent of an audio wave added in the constructor.
 */
package app.dispatch;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvedor.calling.callgrid.view.VoiceParticipantAudioWave;

/** A voice tile: a border and an audio wave of the participant's level. */
public class CallWave extends CallTileBase {
    public final View borderView;
    /**
     * An ARGB int with full alpha.
     */
    public final int highlightColor = 0xFF25D366;
    public final VoiceParticipantAudioWave audioWave;

    public CallWave(LinearLayout itemView) {
        super(itemView);
        borderView = itemView;
        borderView.setBackground(new GradientDrawable());
        audioWave = new VoiceParticipantAudioWave(itemView.getContext());
        // addView takes these as pixels, not dp, so the wave's on-screen size changes with display
        // density.
        itemView.addView(audioWave, 48, 48);
    }
}
