package app.dispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wewhatsapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The progress indicator shown over an effect preview while the preview loads.
 */
class PreviewProgressBar(container: ViewGroup) {
    private val holder = Holder(container)

    /** Shows the indicator in the container while [shows] says true. */
    fun bind(scope: CoroutineScope, shows: Flow<Boolean>) =
        scope.launch { shows.collect(DispatchCollector(this@PreviewProgressBar, 13)) }

    class Holder(@JvmField val container: ViewGroup) {
        @JvmField
        val inflatedView: kotlin.Lazy<View> =
            lazy { LayoutInflater.from(container.context).inflate(R.layout.preview_progress, container, false) }

        @JvmField
        val colourState = ColourState()
    }

    /** The colour resource of the effect last shown, if any. */
    class ColourState {
        @JvmField
        var lastColourId: Int? = null
    }

    companion object {
        @JvmStatic
        fun holderOf(bar: PreviewProgressBar) = bar.holder
    }
}
