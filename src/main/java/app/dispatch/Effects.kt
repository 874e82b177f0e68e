package app.dispatch

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** The states of an effect in the effect editor's preview. */
enum class EffectState {
    EFFECT_FETCH_STARTED,
    EFFECT_FETCH_FAILED,
    EFFECT_RENDER_FAILED,
    EFFECT_RENDER_STOPPED,
    EFFECT_RENDER_STARTED,
    EFFECT_FIRST_FRAME_RENDERED,
    EFFECT_RENDER_RECUR,
}

class EffectWrapper(@JvmField val value: Any?)

class EffectTypeZero

class EffectTypeTwo

class EffectTypeThree

class EffectTypeFour

class EffectTypeSeven

class BloksEffect(@JvmField val bloksString: String)

enum class EffectErrorType { EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT }

enum class ErrorMessage(val message: String) {
    EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT("The preview took too long to render"),
}

data class ErrorPayload(val code: Int?, val message: String)

/** Ends the collection of a flow by [owner] once it has what it needs. */
class FlowAbortedException(@JvmField val owner: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed")
