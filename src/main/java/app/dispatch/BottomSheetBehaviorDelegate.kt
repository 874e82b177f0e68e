package app.dispatch

import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.wewhatsapp.R

/**
 * Decides whether a sheet takes the WDS settings and how its dialog applies them.
 */
interface BottomSheetBehaviorDelegate {
    /** False: the sheet is a plain Material sheet and its BottomSheetConfig is not used. */
    val enabled: Boolean

    /** True: the sheet handler is bound when the dialog shows; false: the set peek height is used. */
    val useCallback: Boolean

    fun configure(resources: Resources, builder: BottomSheetBuilder)
}

/** Every sheet that is not rounded: the builder's settings as they are. */
object DefaultBehaviorDelegate : BottomSheetBehaviorDelegate {
    override val enabled = true
    override val useCallback = true

    override fun configure(resources: Resources, builder: BottomSheetBuilder) {}
}

/** A rounded sheet without the WDS flags: it keeps its own look. */
object NoOpBehaviorDelegate : BottomSheetBehaviorDelegate {
    override val enabled = false
    override val useCallback = false

    override fun configure(resources: Resources, builder: BottomSheetBuilder) {}
}

/** A rounded sheet under AB prop 3856: WDS settings with rounded top corners. */
class FlagBehaviorDelegate(@JvmField val context: DelegateContext) : BottomSheetBehaviorDelegate {
    override val enabled = true
    override val useCallback = false

    override fun configure(resources: Resources, builder: BottomSheetBuilder) {
        builder.config.cornerRadius = resources.getDimension(R.dimen.sheet_corner_radius)
    }
}

/** A rounded sheet that supports component behaviour, under AB prop 3316. */
class ComponentBehaviorDelegate(
    @JvmField val componentProvider: Any?,
    @JvmField val context: DelegateContext,
) : BottomSheetBehaviorDelegate {
    override val enabled = true
    override val useCallback = true

    override fun configure(resources: Resources, builder: BottomSheetBuilder) {
        builder.config.cornerRadius = resources.getDimension(R.dimen.sheet_corner_radius)
    }
}

/** The sheet a behaviour delegate was chosen for. */
class DelegateContext(@JvmField val fragment: Fragment)
