/*
 * Checks how the mini player state holder turns a group call or a pending group invitation into
 * tile content. The holder is built over one group jid and one dispatcher, and both tile factories
 * share one block list, so tests can block participants and afterwards inspect the dispatcher and
 * the tile cache. state() runs a single buildUiState suspend call to completion on the test thread
 * through Blocking.run. The first test instead collects the whole getUiState flow built from
 * one-value flows.
 */
package com.lanvedor.calling.vcoverscroll.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dispatch.BlockList;
import app.dispatch.Blocking;
import app.dispatch.CallParticipant;
import app.dispatch.ChatState;
import app.dispatch.Dispatcher;
import app.dispatch.GroupTiles;
import app.dispatch.MiniPlayerState;
import app.dispatch.OverflowTile;
import app.dispatch.PendingGroupState;
import app.dispatch.PermanentGroupJid;
import app.dispatch.ReportState;
import app.dispatch.TileFactory;
import app.dispatch.TitleState;
import app.dispatch.VCMiniPlayerStateHolder;

import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VCMiniPlayerStateHolderTest {
    final PermanentGroupJid group = new PermanentGroupJid();
    final BlockList blocks = new BlockList();
    final Dispatcher dispatcher = new Dispatcher();
    final VCMiniPlayerStateHolder holder = new VCMiniPlayerStateHolder(group, () -> dispatcher,
            new TileFactory(blocks), () -> new GroupTiles(new TileFactory(blocks)));

    /**
     * In these tests, role 1 with state 0 is a participant who is counted in a live call, and role
     * 0 is not counted. In a pending group, state 5 counts as joined and state 1 does not.
     */
    static CallParticipant participant(int role, int state) {
        CallParticipant p = new CallParticipant(new UserJid());
        p.role = role;
        p.state = state;
        return p;
    }

    static String label(Object tile) {
        // Overflow labels are text resources, so they are resolved against the application to
        // compare strings such as "+3".
        return ((OverflowTile) tile).getLabel().resolve(RuntimeEnvironment.getApplication());
    }

    MiniPlayerState state(boolean pinned, PendingGroupState pending, ChatState call) {
        // buildUiState is a Kotlin suspend function, so Java passes the continuation that
        // Blocking.run supplies and waits for the result.
        return Blocking.run((scope, cont) -> VCMiniPlayerStateHolderBuildUiStateKt.buildUiState(holder, pinned, false, pending, call, cont));
    }

    @Test
    public void liveCallShowsSelfAndFourTilesThenOverflow() {
        ChatState call = new ChatState();
        call.callState = CallState.ACTIVE;
        call.callJid = group;
        call.isGroup = true;
        call.selfParticipant = participant(1, 0);
        for (int i = 0; i < 6; i++) {
            CallParticipant p = participant(1, 0);
            call.participants.put(p.jid, p);
        }
        CallParticipant blocked = participant(1, 0);
        // Both tile factories read the shared BlockList, so this participant is left out of the
        // tiles.
        blocks.blocked.add(blocked.jid);
        call.participants.put(blocked.jid, blocked);
        CallParticipant invited = participant(0, 0);
        call.participants.put(invited.jid, invited);

        // Every input flow emits one value and completes, so the combined flow yields a single
        // state that toList collects. Its completion triggers the cleanup checked at the end.
        List<MiniPlayerState> states = Blocking.run((scope, cont) -> FlowKt.toList(holder.getUiState(
                FlowKt.flowOf(true), FlowKt.flowOf(false), FlowKt.flowOf((PendingGroupState) null), FlowKt.flowOf(call)),
                new ArrayList<>(), cont));
        MiniPlayerState.Content content = (MiniPlayerState.Content) states.get(0);
        assertEquals(1, states.size());
        assertEquals(TitleState.Absent, content.getTitle());
        assertNull(content.getSubtitle());
        assertEquals((int) ReportState.SHOWN, content.getMode());
        assertEquals((int) ReportState.EXPANDED, content.getTransitionTo());
        // Self and 6 shown participants: 4 tiles and "+3".
        assertEquals(5, content.getTiles().size());
        // Of the 8 participants in the map, the blocked one and the role-0 one are dropped. Self
        // plus the remaining 6 makes 7: 4 fill tiles and 3 go into the overflow label.
        assertEquals("+3", label(content.getTiles().get(4)));
        assertEquals(2131169221, content.getTileSizeRes());
        // Flow4 on completion: the dispatcher is reset and the tile cache cleared.
        assertFalse(dispatcher.active);
        assertTrue(holder.itemFactory.cache.isEmpty());
    }

    PendingGroupState pendingGroup(int joined) {
        PendingGroupState pending = new PendingGroupState();
        pending.groupJid = group;
        pending.status = 3;
        pending.extra = "call";
        for (int i = 0; i < joined; i++) {
            pending.participants.add(participant(0, 5));
        }
        // One extra participant with state 1 is not counted. With 7 joined this gives 4 tiles plus
        // "+3".
        pending.participants.add(participant(0, 1));
        return pending;
    }

    @Test
    public void pendingGroupLabelsTheJoinedParticipantsNotShown() {
        MiniPlayerState.Content content = (MiniPlayerState.Content) state(false, pendingGroup(7), new ChatState());
        assertEquals(TitleState.Group, content.getTitle());
        assertEquals(5, content.getTiles().size());
        assertEquals("+3", label(content.getTiles().get(4)));

        PendingGroupState notJoinable = pendingGroup(2);
        // With status 2 instead of 3, the invitation gets no title and a collapsed mode.
        notJoinable.status = 2;
        content = (MiniPlayerState.Content) state(false, notJoinable, new ChatState());
        assertEquals(TitleState.Empty, content.getTitle());
        assertEquals((int) ReportState.COLLAPSED, content.getMode());
    }

    @Test
    public void pendingGroupTransitionComparesThePreviousMode() {
        ChatState call = new ChatState();
        call.callState = CallState.CONNECTED_LONELY;
        call.callJid = group;
        call.selfParticipant = participant(1, 0);
        // A pinned, lonely connected call shows the player and sets the holder's flag store to
        // true. The next call is judged against this state.
        MiniPlayerState.Content content = (MiniPlayerState.Content) state(true, null, call);
        assertEquals((int) ReportState.SHOWN, content.getMode());
        assertTrue(holder.getFlagStore().getValue());

        // The call ends while the mini player is shown: it hides.
        content = (MiniPlayerState.Content) state(true, pendingGroup(1), new ChatState());
        // Coming from the SHOWN state, the pending group reports EXPANDED with a transition to
        // HIDDEN.
        assertEquals((int) ReportState.EXPANDED, content.getMode());
        assertEquals((int) ReportState.HIDDEN, content.getTransitionTo());
    }
}
