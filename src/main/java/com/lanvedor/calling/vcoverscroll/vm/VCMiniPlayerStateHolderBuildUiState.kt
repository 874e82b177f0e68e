/*
 * Builds the mini player state from the current call, or from a pending group join when no
 * matching call is connected or ringing. The holder's mode, pendingState and lastCallState carry
 * over between calls, and the next transition depends on the mode left by the previous call. A
 * matching call builds participant tiles, adding an overflow tile past five. A pending group in
 * status 3 with extra data builds joined-member tiles. Anything else yields an empty collapsed
 * state. Each branch overwrites mode before returning.
 */
package com.lanvedor.calling.vcoverscroll.vm

import app.dispatch.CallStateHelper
import app.dispatch.ChatState
import app.dispatch.CommonUtils
import app.dispatch.ConfigReader
import app.dispatch.ContextHelper
import app.dispatch.AssertHelper
import app.dispatch.Dispatcher
import app.dispatch.JidMatcher
import app.dispatch.MiniPlayerState
import app.dispatch.OverflowTile
import app.dispatch.PendingGroupState
import app.dispatch.PermanentGroupJid
import app.dispatch.ReportState
import app.dispatch.StringResources
import app.dispatch.TitleState
import app.dispatch.VCMiniPlayerStateHolder
import com.wewhatsapp.R
import com.lanvedor.voipcalling.CallState

/**
 * Combines the two UI flags, the pending group join and the current call into the mini player state.
 */
suspend fun VCMiniPlayerStateHolder.buildUiState(
    isPinned: Boolean,
    isMuted: Boolean,
    pendingGroup: PendingGroupState?,
    callInfo: ChatState
): MiniPlayerState {
    val callState = callInfo.callState
    // Stored before any branch is chosen, so it reflects the latest call even when the empty state
    // is returned.
    lastCallState = callState
    if ((CallStateHelper.isConnected(callState) || CallStateHelper.isRinging(callState))
        && JidMatcher.matches(currentJid, callInfo.callJid)) {
        val callJid = callInfo.callJid
        // An active matching call takes precedence, so any remembered pending group join is
        // dropped.
        pendingState = null
        if (callState == CallState.CONNECTED_LONELY) {
            ConfigReader.setFlag(flagStore, true)
        }
        val shouldShow = isPinned || isMuted
        // Pinning or muting shows the player, and either flag is enough.
        val newMode = if (shouldShow) ReportState.SHOWN else ReportState.HIDDEN
        // Derived from the previous mode: hidden to shown gives EXPANDED, hidden to hidden gives
        // COLLAPSED, shown to hidden gives HIDDEN, and shown to shown gives COLLAPSED.
        val transitionTo = mode.let {
            if (it != ReportState.SHOWN) {
                if (newMode == ReportState.SHOWN) ReportState.EXPANDED else ReportState.COLLAPSED
            } else if (newMode != ReportState.SHOWN) {
                ReportState.HIDDEN
            } else {
                ReportState.COLLAPSED
            }
        }
        mode = newMode
        // The dispatcher is updated before the null check below, so it still sees the call when
        // Hidden is returned.
        dispatcher.get().updateState(callInfo, true)
        if (callJid == null) {
            AssertHelper.assertValid(callJid)
            return MiniPlayerState.Hidden
        }
        val isGroup = callInfo.isGroup
        // One-to-one calls always expand the tile background, while group calls expand it only
        // when the self participant sends video.
        val backgroundTileMode = if (isGroup) {
            if (callInfo.selfParticipant?.isVideo == true) ReportState.EXPANDED else ReportState.HIDDEN
        } else {
            ReportState.EXPANDED
        }
        var tileSizeRes = R.dimen.mini_player_tile_small
        val tiles = ArrayList<Any>()
        val selfInfo = callInfo.selfParticipant
        if (selfInfo != null && selfInfo.jid != null) {
            tiles.add(itemFactory.createTile(callJid, selfInfo.jid!!, backgroundTileMode, -0.09))
        }
        if (callState == CallState.ACTIVE) {
            // Only participants that are not blocked and have role 1 get tiles.
            val participants = callInfo.participants.values.filter {
                val jid = it.jid
                !itemFactory.checker.isBlocked(jid) && it.role == 1
            }
            // After the assignment above, mode is SHOWN or HIDDEN, so small tiles are used only
            // for three or fewer participants while the player is shown.
            val hidePartial = participants.size <= 3 && mode != ReportState.HIDDEN
            val maxTiles = 5
            if (!hidePartial) {
                tileSizeRes = R.dimen.mini_player_tile_large
            }
            val widthFactor = if (hidePartial) -0.09 else -0.125
            // Counts the self tile, when there is one, plus every remote participant
            var tileCount = tiles.size
            for (participant in participants) {
                if (tiles.size < maxTiles) {
                    val jid = participant.jid!!
                    tiles.add(itemFactory.createTile(callJid, jid, backgroundTileMode, widthFactor))
                }
                tileCount++
            }
            // Example: a self tile plus six participants gives tileCount 7 and five tiles. The
            // last tile is dropped, leaving four, and the overflow tile shows 7 - 4 = 3.
            if (tileCount - maxTiles > 0) {
                tiles.removeAt(tiles.size - 1)
                val args = arrayOfNulls<Any>(1)
                ContextHelper.fillArray(args, tileCount - tiles.size, 0)
                tiles.add(OverflowTile(StringResources.format(args, R.string.mini_player_overflow), 1.0, -0.125, R.color.mini_player_overflow_call, true))
            }
        }
        // The subtitle also picks the taller height resource in the result below.
        val subtitle = if (CallStateHelper.isConnecting(callState)) StringResources.of(R.string.mini_player_connecting) else if (callState == CallState.CONNECTED_LONELY) StringResources.of(R.string.mini_player_waiting) else null
        val showsVideo = selfInfo != null && selfInfo.isVideo
        // Only group calls whose callType is 2 count as video group calls.
        val isVideoGroupCall = isGroup && callInfo.callType == 2
        return MiniPlayerState.Content(
            TitleState.Absent,
            subtitle,
            newMode,
            transitionTo,
            tiles,
            tileSizeRes,
            if (newMode == ReportState.SHOWN) R.dimen.mini_player_pinned_padding else 0,
            if (subtitle == null) R.dimen.mini_player_height else R.dimen.mini_player_height_with_subtitle,
            showsVideo,
            isVideoGroupCall,
            isPinned
        )
    } else {
        // Without a matching connected or ringing call, the dispatcher is cleared first, whichever
        // state is returned.
        Dispatcher.reset(dispatcher.get(), null)
        // The pending group must be the holder's current jid, have status 3 and carry extra data.
        // Otherwise control falls through to the empty state.
        if (pendingGroup != null && pendingGroup.groupJid != null && pendingGroup.groupJid == currentJid && pendingGroup.status == 3) {
            val pendingExtra = pendingGroup.extra
            if (pendingExtra != null) {
                pendingState = pendingGroup
                // Compares the previous mode with EXPANDED, so it must run before mode is overwritten.
                val transitionTo = if (mode == ReportState.SHOWN) ReportState.HIDDEN else ReportState.COLLAPSED
                mode = ReportState.EXPANDED
                val groupRows = groupProvider.get()
                val groupJid = pendingGroup.groupJid as PermanentGroupJid
                AssertHelper.assertValid(groupJid)
                // Only participants whose state is 5 count as joined, and at most five of them get
                // tiles.
                val joined = pendingGroup.participantList().filter { it.state == 5 }
                val rows: MutableList<Any> = joined.take(5).map {
                    groupRows.itemFactory.createTile(groupJid, it.jid, ReportState.COLLAPSED, 0.2)
                }.toMutableList()
                val extra = CommonUtils.excessCount(joined, 5)
                // When the count is positive, the fifth tile is replaced by an overflow tile
                // showing how many joined participants have no tile.
                if (extra > 0) {
                    rows.removeAt(rows.size - 1)
                    val args = arrayOfNulls<Any>(1)
                    // Example: eight joined members give five tiles. The last is removed, leaving
                    // four, and the overflow tile shows 8 - 4 = 4.
                    ContextHelper.fillArray(args, joined.size - rows.size, 0)
                    rows.add(OverflowTile(StringResources.format(args, R.string.mini_player_overflow), 1.5, 0.2, R.color.mini_player_overflow_group, false))
                }
                return MiniPlayerState.Content(
                    TitleState.Group,
                    null,
                    mode,
                    transitionTo,
                    rows,
                    R.dimen.mini_player_tile_large,
                    0,
                    R.dimen.mini_player_height,
                    false,
                    false,
                    isPinned
                )
            }
        }
        // This fallback clears any pending group, collapses the mode and shows no tiles.
        pendingState = null
        mode = ReportState.COLLAPSED
        return MiniPlayerState.Content(
            TitleState.Empty,
            null,
            mode,
            ReportState.COLLAPSED,
            emptyList<Any>(),
            R.dimen.mini_player_tile_small,
            0,
            R.dimen.mini_player_height,
            false,
            false,
            isPinned
        )
    }
}
