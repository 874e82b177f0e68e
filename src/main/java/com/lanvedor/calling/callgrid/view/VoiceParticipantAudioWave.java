/*
 * A view that stores an audio level and redraws on each change.
 */
package com.lanvedor.calling.callgrid.view;

import android.content.Context;
import android.view.View;

/** Shows a voice participant's audio level. */
public class VoiceParticipantAudioWave extends View {
    public int level;

    public VoiceParticipantAudioWave(Context context) {
        super(context);
    }

    public static void setLevel(VoiceParticipantAudioWave wave, int level, boolean animate) {
        wave.level = level;
        // Invalidating schedules a redraw with the new level.
        wave.invalidate();
    }
}
