package app.dispatch;

import java.util.List;

/** The engine's grid: the participants of the grid and of the scrolling strip. */
public class CallGridState {
    public final List gridParticipants;
    public final List scrollParticipants;
    public final boolean scrollVisible;

    public CallGridState(List gridParticipants, List scrollParticipants, boolean scrollVisible) {
        this.gridParticipants = gridParticipants;
        this.scrollParticipants = scrollParticipants;
        this.scrollVisible = scrollVisible;
    }
}
