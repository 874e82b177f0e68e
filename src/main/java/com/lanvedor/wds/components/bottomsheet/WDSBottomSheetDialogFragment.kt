package com.lanvedor.wds.components.bottomsheet

import app.dispatch.AbPropsManager
import app.dispatch.AbPropsKey
import app.dispatch.BottomSheetBehaviorDelegate
import app.dispatch.BottomSheetBuilder
import app.dispatch.BottomSheetConfig
import app.dispatch.CallbackWrapper
import app.dispatch.CommonHelpers
import app.dispatch.ComponentBehaviorDelegate
import app.dispatch.DefaultBehaviorDelegate
import app.dispatch.DelegateContext
import app.dispatch.DisplayUtils
import app.dispatch.DrawableHelpers
import app.dispatch.ExpandedHandler
import app.dispatch.FlagBehaviorDelegate
import app.dispatch.FragmentPerfUtils
import app.dispatch.HalfExpandedHandler
import app.dispatch.InsetsListener
import app.dispatch.NoOpBehaviorDelegate
import app.dispatch.NoOpCallback
import app.dispatch.NumberUtils
import app.dispatch.ScrollMath
import app.dispatch.SheetDialog
import app.dispatch.SupportsComponentBehavior
import app.dispatch.ThemedBottomSheetDialog
import app.dispatch.ViewHelpers
import app.dispatch.ViewInsetsHelper
import app.dispatch.WindowInsetsHelper
import app.dispatch.WindowStyleHelper

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.FragmentContainerView

import com.wewhatsapp.R
import com.lanvedor.RoundedBottomSheetDialogFragment
import com.lanvedor.biz.cart.view.fragment.CartFragment
import com.lanvedor.biz.catalog.view.variants.TextVariantsBottomSheet
import com.lanvedor.biz.catalog.view.variants.v2.TextVariantsBottomSheetV2
import com.lanvedor.bot.onboarding.AiNotAvailableBottomSheet
import com.lanvedor.calling.lightweightcalling.view.AudioChatBottomSheetDialog
import com.lanvedor.calling.participantlist.view.ParticipantListBottomSheetDialog
import com.lanvedor.calling.participantlist.view.VoiceChatParticipantListBottomSheetDialog
import com.lanvedor.contact.contactform.ContactFormBottomSheetFragment
import com.lanvedor.mediacomposer.ui.bottomsheet.MediaQualitySettingsBottomSheetFragment
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureBottomSheet
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet
import com.lanvedor.newsletter.ui.reactions.NewsletterReactionsSheet
import com.lanvedor.payments.ui.BrazilHostedPaymentPageBottomSheet
import com.lanvedor.payments.ui.BrazilPaymentIncomeCollectionBottomSheet
import com.lanvedor.payments.ui.BrazilPaymentMethodAddPixBottomSheet
import com.lanvedor.payments.ui.BrazilPixInfoAddedBottomSheet
import com.lanvedor.payments.ui.BrazilPixSendKeyBottomSheet
import com.lanvedor.payments.ui.BrazilPixSettingsBottomSheet
import com.lanvedor.payments.ui.PaymentBottomSheet
import com.lanvedor.payments.ui.PaymentMerchantUpsellEducationBottomSheet
import com.lanvedor.payments.ui.bottomsheet.IndiaUpiMapperRegisterUserNuxBottomSheet
import com.lanvedor.payments.ui.orderdetails.PaymentOptionsBottomSheet
import com.lanvedor.privacy.disclosure.ui.fragment.PrivacyDisclosureBottomSheetFragment
import com.lanvedor.status.audienceselector.sharesheet.StatusAudienceSelectorShareSheetFragment
import com.lanvedor.stickers.info.bottomsheet.EditCustomStickerPackBottomSheet
import com.lanvedor.util.Log
import com.lanvedor.wabloks.ui.FcsBottomSheetBaseContainer
import com.lanvedor.wabloks.ui.screenquery.WaBloksScreenQueryBottomSheetHostFragment

open class WDSBottomSheetDialogFragment : Hilt_WDSBottomSheetDialogFragment {

    // The Java sheets' injectors set the perf utils under this name; fragmentPerfUtils is the same field.
    lateinit var bottomSheetHelper: FragmentPerfUtils

    var fragmentPerfUtils: FragmentPerfUtils
        get() = bottomSheetHelper
        set(value) {
            bottomSheetHelper = value
        }

    lateinit var builder: BottomSheetBuilder

    val defaultBehaviorDelegate: BottomSheetBehaviorDelegate = DefaultBehaviorDelegate

    val config: BottomSheetConfig
        get() = builder.config

    open val behaviorDelegate: BottomSheetBehaviorDelegate
        get() {
            // Only rounded sheets pick a delegate from AB props; every other subclass always uses
            // the default delegate.
            if (this is RoundedBottomSheetDialogFragment) {
                // The delegate is chosen once from AB props and cached on the fragment.
                var delegate = cachedBehaviorDelegate
                if (delegate == null) {
                    val delegateContext = DelegateContext(this)
                    val deps = dependencies
                    val fragmentClass = javaClass
                    val abProps = deps.abProps
                    val key = AbPropsKey.DEFAULT
                    // The first matching flag wins. The component delegate also requires the
                    // concrete class to implement SupportsComponentBehavior.
                    delegate = when {
                        AbPropsManager.isEnabled(key, abProps, 3856) -> FlagBehaviorDelegate(delegateContext)
                        SupportsComponentBehavior::class.java.isAssignableFrom(fragmentClass) &&
                            AbPropsManager.isEnabled(key, abProps, 3316) ->
                            ComponentBehaviorDelegate(deps.componentProvider, delegateContext)
                        else -> NoOpBehaviorDelegate
                    }
                    // Caching keeps enabled and useCallback stable for the fragment's lifetime,
                    // even if AB props change while it is shown.
                    cachedBehaviorDelegate = delegate
                }
                return delegate
            }
            return defaultBehaviorDelegate
        }

    /*
     * Object initialization & lifecycle methods.
     */
    constructor() : super()
    constructor(i: Int) : super(i)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        when {
            // A custom layout is inflated only when the delegate is enabled and a non-zero id is
            // set. The view is not attached to the parent because the dialog places it in the
            // sheet.
            behaviorDelegate.enabled && getLayoutResId() != 0 ->
                inflater.inflate(getLayoutResId(), group, false)
            else -> super.onCreateView(inflater, group, bundle)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the delegate is disabled, builder is never assigned. Reading config then throws, so
        // every later use of config is guarded by the same enabled check.
        if (!behaviorDelegate.enabled) return
        val context = requireContext()
        val sheetTheme = resources.newTheme()
        sheetTheme.applyStyle(getTheme(), true)
        val value = CommonHelpers.newTypedValue()
        // Falls back to the default sheet dialog theme when the attribute is not set.
        val dialogTheme =
            if (sheetTheme.resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) value.resourceId else 2132084437
        builder = BottomSheetBuilder(context, dialogTheme)
        // The delegate configures the builder first, so per-class settings in configureBuilder
        // override it.
        behaviorDelegate.configure(resources, builder)
        configureBuilder(builder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!behaviorDelegate.enabled) return
        if (config.hasHandle) {
            if (view.parent is ViewGroup) {
                (resources.getDimensionPixelSize(2131169349) + view.paddingTop)
                    .let { ScrollMath.setPaddingOnView(view, view.paddingLeft, it) }
                ScrollMath.getGroup(view).run {
                    // FragmentContainerView rejects child views that do not belong to a fragment,
                    // so the handle is not added there.
                    if (this !is FragmentContainerView) {
                        layoutInflater.inflate(2131627585, this, true)
                    }
                }
            } else {
                Log.i("WDS: Cannot access parent to inflate bottom sheet handle. Please add it manually.")
            }
        }
        (view.parent as? View)?.let {
            // A value of -1 means unset for cornerRadius, minHeight and backgroundResId; the sheet
            // then keeps its existing value.
            if (config.cornerRadius != -1f) {
                config.cornerRadius.let { radius ->
                    val drawable = it.background?.mutate()
                    if (drawable is GradientDrawable) {
                        // GradientDrawable corner radii hold two values per corner, eight in
                        // total.
                        val radii = FloatArray(8)
                        radii[0] = radius
                        radii[1] = radius
                        DrawableHelpers.applyCornerRadii(drawable, radii, radius)
                    }
                }
            }
            if (config.minHeight != -1) {
                it.minimumHeight = config.minHeight
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Menu visibility is reported to perf tracking before super applies the change.
        fragmentPerfUtils.onMenuVisibilityChanged(this, isMenuVisible, menuVisible)
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Theme used for the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        // The first matching branch wins, so a type must be listed before any type it extends. The
        // same holds for the nested checks on VoiceChatParticipantListBottomSheetDialog and
        // PrivacyDisclosureBottomSheetFragment.
        return when {
            this is FcsBottomSheetBaseContainer -> 2132083621
            this is AiVoiceDisclosureBottomSheet -> 2132084860
            this is ContactFormBottomSheetFragment -> 2132083131
            this is ParticipantListBottomSheetDialog -> {
                when {
                    this is VoiceChatParticipantListBottomSheetDialog -> 2132084314
                    else -> 2132083353
                }
            }
            this is CartFragment -> 2132083072
            this is RoundedBottomSheetDialogFragment ->
                if (this is PrivacyDisclosureBottomSheetFragment)
                    2132083581
                else 2132083620
            else -> 2132084408
        }
    }

    /**
     * Layout inflated as the sheet content, or 0 to use the default view.
     */
    open fun getLayoutResId(): Int {
        // Returning 0 makes onCreateView fall back to super, even when the delegate is enabled.
        return when {
            this is WaBloksScreenQueryBottomSheetHostFragment -> 2131624287
            this is EditCustomStickerPackBottomSheet -> 2131625167
            this is IndiaUpiMapperRegisterUserNuxBottomSheet -> 2131625646
            this is PaymentMerchantUpsellEducationBottomSheet -> 2131626030
            this is BrazilPixSettingsBottomSheet -> 2131626406
            this is BrazilPixSendKeyBottomSheet -> 2131626405
            this is BrazilPixInfoAddedBottomSheet -> 2131626402
            this is BrazilPaymentMethodAddPixBottomSheet -> 2131626392
            this is BrazilPaymentIncomeCollectionBottomSheet -> 2131626380
            this is BrazilHostedPaymentPageBottomSheet -> 2131626377
            this is MetaAiVoiceInputBottomSheet -> this.layoutId
            this is AiVoiceDisclosureBottomSheet -> 2131624184
            this is ParticipantListBottomSheetDialog -> this.layoutId
            this is AudioChatBottomSheetDialog -> this.layoutId
            this is AiNotAvailableBottomSheet -> 2131624182
            this is TextVariantsBottomSheetV2 -> 2131627345
            this is TextVariantsBottomSheet -> 2131627344
            else -> getLayoutId()
        }
    }

    /**
     * The layout of a sheet not listed in getLayoutResId; the Java sheets override this name.
     */
    open fun getLayoutId(): Int = 0

    // BottomSheetDialogFragment method overrides

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        when {
            // With the delegate disabled, the dialog comes from super and none of the config
            // values are applied.
            !behaviorDelegate.enabled -> super.onCreateDialog(savedInstanceState)
            else -> ThemedBottomSheetDialog(
                requireContext(),
                this,
                if (behaviorDelegate.useCallback)
                    CommonHelpers.createListener(this, 46)
                else null,
                getTheme(),
            ).apply {
                // In callback mode the listener drives the behavior, so the configured peek height
                // is only applied without it.
                if (!behaviorDelegate.useCallback) {
                    behavior.peekHeight = config.peekHeight
                }
                if (config.backgroundResId != -1) {
                    window?.setBackgroundDrawableResource(config.backgroundResId)
                }
            }
        }

    // Configuration & behavior methods

    open fun configureBuilder(pf: BottomSheetBuilder) {
        // Classes not listed keep whatever the delegate configured. The first matching branch
        // applies, so only one is used.
        when {
            this is EditCustomStickerPackBottomSheet -> {
                pf.setHandler(HalfExpandedHandler)
                // Integer division gives half the screen height, for example 2400 px tall gives a
                // minimum of 1200 px.
                pf.config.minHeight = ViewHelpers.getSystemDisplayMetrics().heightPixels / 2
            }
            this is StatusAudienceSelectorShareSheetFragment ->
                pf.apply {
                    config.peekHeight = -1
                }
            this is PaymentOptionsBottomSheet -> {
                pf.setHandleVisible(false)
            }
            this is IndiaUpiMapperRegisterUserNuxBottomSheet -> {
                pf.setHandler(ExpandedHandler)
                pf.setHandleVisible(true)
            }
            this is PaymentBottomSheet -> {
                pf.setHandleVisible(false)
            }
            this is NewsletterReactionsSheet -> {
                pf.setHandler(ExpandedHandler)
                pf.setHandleVisible(true)
            }
            this is MetaAiVoiceInputBottomSheet -> {
                pf.apply {
                    setHandleVisible(true)
                    setHandler(ExpandedHandler)
                }
            }
            this is AiVoiceDisclosureBottomSheet -> {
                pf.setHandleVisible(false)
            }
            this is MediaQualitySettingsBottomSheetFragment -> {
                pf.setHandler(ExpandedHandler)
                pf.setHandleVisible(true)
            }
            this is TextVariantsBottomSheetV2 -> {
                pf.setHandler(HalfExpandedHandler)
            }
            this is TextVariantsBottomSheet -> {
                pf.apply {
                    setHandleVisible(false)
                    setHandler(CallbackWrapper(NoOpCallback))
                }
            }
            this is CartFragment -> {
                pf.setHandler(CallbackWrapper(NoOpCallback))
            }
            else -> attachComponent(pf)
        }
    }

    /**
     * Per-class settings of a sheet not listed in configureBuilder; the Java sheets override this
     * name.
     */
    open fun attachComponent(builder: BottomSheetBuilder) {}

    /**
     * Rotation can switch between the default and alternate handler, so the handler is bound
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (behaviorDelegate.enabled) {
            // Reapply the orientation-specific sheet handler after a rotation.
            if (dialog is SheetDialog) {
                applyBottomSheetBehavior((dialog as SheetDialog), this)
            }
        }
    }

    /**
     * Always false here; subclasses override it to report their own behavior.
     */
    open fun hasCustomBehavior(): Boolean = false

    // Companion methods.

    companion object {
        @JvmStatic
        fun applyBottomSheetBehavior(
            dialog: SheetDialog,
            fragment: WDSBottomSheetDialogFragment,
        ) {
            // Orientation 2 matches Configuration.ORIENTATION_LANDSCAPE. Landscape uses the
            // alternate handler and every other orientation uses the default one.
            val landscape =
                NumberUtils.isEqual(DisplayUtils.getOrientation(fragment.requireActivity()), 2)
            val sheetHandler =
                fragment.config.run { if (landscape) alternateHandler else defaultHandler }

            // If the sheet view is not present yet, no handler is bound.
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                sheetHandler.bind(view)
            }
        }

        @JvmStatic
        fun applyWindowStyle(view: View, window: Window) {
            window.apply {
                // The bars are made transparent so the sheet shows behind them. Light bars ask for
                // dark icons to stay readable on a light background.
                navigationBarColor = Color.TRANSPARENT
                statusBarColor = Color.TRANSPARENT
                WindowStyleHelper.setEdgeToEdge(window, false)
                WindowInsetsHelper(decorView, window).controller.let {
                    it.isAppearanceLightStatusBars = true
                    it.isAppearanceLightNavigationBars = true
                }
                ViewInsetsHelper.setInsetsListener(view, InsetsListener(4))
            }
        }
    }
}
