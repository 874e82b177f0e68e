/*
 * Routes each emitted value by id: one branch dispatches a key event from a chat session, one
 * advances a connection state machine, several filter or convert the value and pass it on to
 * target as another collector, one shows or hides a progress indicator, one appends to a
 * collection, and the rest store the value in a reference and throw. Since id and target are fixed
 * at construction, an instance always takes the same branch, and target must have the type that
 * branch casts to or a ClassCastException follows.
 */
package app.dispatch

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.util.Pair
import com.wewhatsapp.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow collector whose behaviour is picked by [id]; [target] is the object the chosen branch works on.
 */
class DispatchCollector(
  @JvmField public val `target`: Any,
  @JvmField public val `id`: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (id) {
      0 -> {
        // A null participant is skipped outright; a non-null value of another type fails the cast.
        if (value == null) return
        val participant = value as CreatedCallParticipant
        val sessionFlow = target as ChatCreationSessionFlow
        // Once the session flow is finished, participants are read but no key event is dispatched.
        if (!sessionFlow.finished) {
          val keyEvents = sessionFlow.state.keyEvents
          val key = participant.key
          KeyEventDispatcher.dispatch(keyEvents.scope, keyEvents.sink, key, 38)
        }
      }
      1 -> {
        value as BotInvokerUiState.DesignatedEntityCardSpec
        val logger = ConnectionLog.logger
        val viewModel = target as ContestBattleViewModel
        val tag = viewModel.logTag()
        logger.log(tag, "collected new ready device: $value")
        val transport = viewModel.transport
        // All three conditions must hold; otherwise the device is only logged and the state
        // machine is not advanced.
        if (transport != null && transport.isConnected && ConnectionChecker.isSupported(value.capabilities())) {
          ColorHelper.attach(transport)
          viewModel.setCallback(ConnectionCallback(viewModel))
          logger.log(tag, "sending connection step success")
          val stateMachine: StateMachine = viewModel.step
          // The step is built from the state machine's own facade and posted back to it wrapped as
          // a success.
          val step = StepFactory.create(stateMachine.facade, stateMachine, StateMachine.STEP_TYPE, 1)
          stateMachine.post(StepSuccess(step))
        }
      }
      2 -> {
        // Only these six effect states pass through unchanged; any other value is dropped.
        if (value == EffectState.EFFECT_FETCH_FAILED || value == EffectState.EFFECT_RENDER_FAILED || value == EffectState.EFFECT_RENDER_STOPPED || value == EffectState.EFFECT_RENDER_STARTED || value == EffectState.EFFECT_FIRST_FRAME_RENDERED || value == EffectState.EFFECT_RENDER_RECUR) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      3 -> {
        if (value is EffectWrapper) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      // Unlike branch 3, there is no type check here, so a value that is not an EffectWrapper
      // throws instead of being skipped.
      4 -> {
        (target as FlowCollector<Any?>).emit((value as EffectWrapper).value)
      }
      5 -> {
        if (value is EffectTypeZero || value is EffectTypeThree || value is EffectTypeTwo) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      6 -> {
        // The whole pair is forwarded, not just its second element, and only when its first
        // element is true.
        if ((value as Pair<*, *>).first as Boolean) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      7 -> {
        // Only false values are forwarded; true is dropped.
        if (!(value as Boolean)) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      8 -> {
        (target as FlowCollector<Any?>).emit((value as BloksEffect).bloksString)
      }
      // The incoming value is ignored, and every emission becomes the same timeout error pair with
      // a null first payload field.
      9 -> {
        (target as FlowCollector<Any?>).emit(Pair.create(EffectErrorType.EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT, ErrorPayload(null, ErrorMessage.EDITOR_SCREEN_PREVIEW_RENDERING_TIMEOUT.message)))
      }
      10 -> {
        if (value is EffectTypeSeven) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      11 -> {
        (target as FlowCollector<Any?>).emit(JSONObject(value as Map<*, *>))
      }
      12 -> {
        if (value is EffectTypeFour) {
          (target as FlowCollector<Any?>).emit(value)
        }
      }
      13 -> {
        val show = value as Boolean
        // The same holder serves both showing and hiding, so add and remove act on one inflated
        // view.
        val holder = PreviewProgressBar.holderOf(target as PreviewProgressBar)
        if (show) {
          Log2.d("PreviewProgressBar", "addToContainer")
          val lazyView = holder.inflatedView
          // A view that already has a parent is not added again, so repeated true values log a
          // warning instead of throwing.
          if ((lazyView.value as View).parent == null) {
            val colourId = holder.colourState.lastColourId
            // With no recorded colour id, the indicator keeps its existing colour.
            if (colourId != null) {
              val progressIndicator = lazyView.value as View
              val indeterminateDrawable = progressIndicator.findViewById<ProgressBar>(R.id.loading_progress_indicator)!!.indeterminateDrawable
              // Only layer 1 of the indeterminate drawable is tinted, with SRC mode replacing its
              // pixels by the resolved colour.
              val drawable = (indeterminateDrawable as LayerDrawable).getDrawable(1)
              val colour = ColorResolver.resolve(progressIndicator.context, colourId.toInt())
              drawable.colorFilter = PorterDuffColorFilter(colour, PorterDuff.Mode.SRC)
            }
            // The indicator fills the container.
            holder.container.addView(lazyView.value as View, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
          } else {
            Log2.w("PreviewProgressBar", "progressbar already added")
          }
        } else {
          Log2.d("PreviewProgressBar", "removeFromContainer")
          // Hiding removes the view without checking whether it was attached.
          holder.container.removeView(holder.inflatedView.value as View)
        }
      }
      14 -> {
        (target as MutableCollection<Any?>).add(value)
      }
      15 -> {
        (target as Ref.ObjectRef<Any?>).element = value
        // The element is set before the throw, so it holds the value even though emit never
        // returns normally.
        throw FlowAbortedException(this)
      }
      else -> {
        (target as Ref.ObjectRef<Any?>).element = value
        // Any id outside 0 to 15 behaves exactly like branch 15.
        throw FlowAbortedException(this)
      }
    }
  }
}
