package app.dispatch

import com.lanvedor.jid.UserJid

/** What the voice-chat mini player shows. */
sealed class MiniPlayerState {
    object Hidden : MiniPlayerState()

    data class Content(
        val title: TitleState,
        val subtitle: StringResources?,
        val mode: Int,
        val transitionTo: Int,
        val tiles: List<Any>,
        val tileSizeRes: Int,
        val topPaddingRes: Int,
        val heightRes: Int,
        val showsVideo: Boolean,
        val isVideoGroupCall: Boolean,
        val isPinned: Boolean,
    ) : MiniPlayerState()
}

enum class TitleState { Absent, Group, Empty }

/** A participant's tile. */
class ParticipantTile(val callJid: Any, val jid: UserJid?) {
    var mode = ReportState.COLLAPSED
    var widthFactor = 0.0
}

/** The last tile when not everyone fits: "+N". */
data class OverflowTile(
    val label: StringResources,
    val scale: Double,
    val widthFactor: Double,
    val colorRes: Int,
    val inCall: Boolean,
)

/** Makes the participant tiles and keeps one per participant until the cache is cleared. */
class TileFactory(@JvmField val checker: BlockList) {
    @JvmField
    val cache = HashMap<Any, ParticipantTile>()

    fun createTile(callJid: Any, jid: UserJid?, mode: Int, widthFactor: Double): ParticipantTile {
        val tile = cache.getOrPut(jid ?: callJid) { ParticipantTile(callJid, jid) }
        tile.mode = mode
        tile.widthFactor = widthFactor
        return tile
    }
}

/** The tiles of a group call that can be joined. */
class GroupTiles(@JvmField val itemFactory: TileFactory)
