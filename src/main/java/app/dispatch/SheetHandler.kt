package app.dispatch

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets up the behaviour of a shown sheet view (design_bottom_sheet).
 */
fun interface SheetHandler {
    fun bind(sheet: View)
}

/** Opens the sheet fully. */
object ExpandedHandler : SheetHandler {
    override fun bind(sheet: View) {
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** Opens the sheet half way; half expanded needs the behaviour not to fit its contents. */
object HalfExpandedHandler : SheetHandler {
    override fun bind(sheet: View) {
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isFitToContents = false
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}

/** Leaves the sheet's state to the behaviour and adds the callback to it. */
class CallbackWrapper(@JvmField val callback: BottomSheetBehavior.BottomSheetCallback) : SheetHandler {
    override fun bind(sheet: View) {
        BottomSheetBehavior.from(sheet).addBottomSheetCallback(callback)
    }
}

/** A sheet callback that does nothing. */
object NoOpCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
