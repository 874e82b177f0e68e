package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A call-creation session: each participant created in it sends a key event (type 38) until it
 * is finished.
 */
class ChatCreationSessionFlow(@JvmField val state: ChatCreationState) {
    @JvmField
    var finished = false

    fun collectParticipants(participants: Flow<CreatedCallParticipant?>) =
        state.keyEvents.scope.launch { participants.collect(DispatchCollector(this@ChatCreationSessionFlow, 0)) }
}

class ChatCreationState(@JvmField val keyEvents: KeyEventChannel)

/** Where a session's key events go, and the scope they are sent from. */
class KeyEventChannel(@JvmField val scope: CoroutineScope, @JvmField val sink: MutableSharedFlow<KeyEvent>)

class CreatedCallParticipant(@JvmField val key: String)

data class KeyEvent(val key: Any, val type: Int)

object KeyEventDispatcher {
    fun dispatch(scope: CoroutineScope, sink: MutableSharedFlow<KeyEvent>, key: Any, type: Int) {
        scope.launch { sink.emit(KeyEvent(key, type)) }
    }
}
