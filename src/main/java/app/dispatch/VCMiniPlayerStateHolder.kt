package app.dispatch

import com.lanvedor.calling.vcoverscroll.vm.buildUiState
import com.lanvedor.calling.vcoverscroll.vm.resetUiState
import com.lanvedor.voipcalling.CallState
import java.util.function.Supplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion

/**
 * The voice-chat mini player of the chat [currentJid]: its current call, or a group call it can
 * join.
 */
class VCMiniPlayerStateHolder(
    @JvmField val currentJid: Any?,
    @JvmField val dispatcher: Supplier<Dispatcher>,
    @JvmField val itemFactory: TileFactory,
    @JvmField val groupProvider: Supplier<GroupTiles>,
) {
    var lastCallState: CallState? = null
    var pendingState: PendingGroupState? = null
    var mode = ReportState.COLLAPSED

    /** Set once the call has had no one else in it. */
    val flagStore = MutableStateFlow(false)

    /** The mini player's state, again whenever one of the inputs changes. */
    fun getUiState(
        isPinned: Flow<Boolean>,
        isMuted: Flow<Boolean>,
        pendingGroup: Flow<PendingGroupState?>,
        callInfo: Flow<ChatState>,
    ): Flow<MiniPlayerState> =
        combine(isPinned, isMuted, pendingGroup, callInfo) { pinned, muted, group, call ->
            buildUiState(pinned, muted, group, call)
        }.onCompletion { resetUiState() }
}
