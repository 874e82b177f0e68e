package app.dispatch;

import com.lanvedor.voipcalling.CallState;

public final class VoiceChatGridHelper {
    private VoiceChatGridHelper() {
    }

    /** A voice chat cannot be joined while another call goes on. */
    public static boolean isRestricted(CallState voipState, Config config) {
        return voipState != null && voipState != CallState.NONE;
    }

    /** The voice chat grid's style for a grid size: its columns and rows. */
    public static CallGridStyle createGrid(CallSize gridConfig) {
        CallGridStyle style = new CallGridStyle();
        style.columnCount = gridConfig.columnCount;
        style.rowCount = gridConfig.rowCount;
        return style;
    }
}
