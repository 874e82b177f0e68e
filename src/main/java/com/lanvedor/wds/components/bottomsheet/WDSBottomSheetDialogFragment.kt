/*
 * A base dialog fragment for bottom sheets that, when its behavior delegate is enabled, builds its
 * own theme, builder config, layout and dialog instead of the superclass defaults. The
 * behaviorDelegate getter picks the delegate: rounded sheets choose once from AB props and cache
 * it, and every other sheet gets DefaultBehaviorDelegate. onCreate must run first, since it
 * creates the builder that config reads; onCreateView and onCreateDialog then use the layout, peek
 * height and background, and onViewCreated adds the handle, corner radius and minimum height to
 * the sheet's parent. Per-sheet values come from type checks in getTheme, getLayoutResId and
 * configureBuilder, which fall back to the overridable getLayoutId and attachComponent. A rotation
 * rebinds the handler for the new orientation.
 */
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

import com.google.android.material.bottomsheet.BottomSheetBehavior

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

/**
 * Sheets are recognised by type checks inside this class, so a new sheet gets its values either
 * from a branch here or by overriding getLayoutId and attachComponent.
 */
open class WDSBottomSheetDialogFragment : Hilt_WDSBottomSheetDialogFragment {

    // The Java sheets' injectors set the perf utils under this name; fragmentPerfUtils is the same field.
    lateinit var bottomSheetHelper: FragmentPerfUtils

    /**
     * Reading this before bottomSheetHelper has been set, for example from setMenuVisibility,
     * throws UninitializedPropertyAccessException, because the backing property is lateinit.
     */
    var fragmentPerfUtils: FragmentPerfUtils
        get() = bottomSheetHelper
        set(value) {
            bottomSheetHelper = value
        }

    /**
     * Assigned only in onCreate and only when the delegate is enabled, so config throws if it is
     * read while disabled or before onCreate. That is why every config reader first checks
     * behaviorDelegate.enabled.
     */
    lateinit var builder: BottomSheetBuilder

    /**
     * Every sheet that is not a RoundedBottomSheetDialogFragment gets this delegate.
     */
    val defaultBehaviorDelegate: BottomSheetBehaviorDelegate = DefaultBehaviorDelegate

    val config: BottomSheetConfig
        get() = builder.config

    open val behaviorDelegate: BottomSheetBehaviorDelegate
        get() {
            if (this is RoundedBottomSheetDialogFragment) {
                // The delegate is chosen once from AB props and cached on the fragment.
                var delegate = cachedBehaviorDelegate
                // Priority: when flag 3856 is on, FlagBehaviorDelegate wins outright.
                // ComponentBehaviorDelegate needs both a class implementing
                // SupportsComponentBehavior and flag 3316. For example, a rounded sheet that does
                // not implement that interface, with only 3316 on, gets NoOpBehaviorDelegate.
                if (delegate == null) {
                    val delegateContext = DelegateContext(this)
                    val deps = dependencies
                    val fragmentClass = javaClass
                    val abProps = deps.abProps
                    val key = AbPropsKey.DEFAULT
                    delegate = when {
                        AbPropsManager.isEnabled(key, abProps, 3856) -> FlagBehaviorDelegate(delegateContext)
                        SupportsComponentBehavior::class.java.isAssignableFrom(fragmentClass) &&
                            AbPropsManager.isEnabled(key, abProps, 3316) ->
                            ComponentBehaviorDelegate(deps.componentProvider, delegateContext)
                        else -> NoOpBehaviorDelegate
                    }
                    // Once cached, the choice is fixed for this fragment instance, so later AB
                    // prop changes do not swap delegates between lifecycle callbacks.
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
            // getLayoutResId is evaluated twice here. A result of 0, such as a sheet with no
            // branch whose getLayoutId keeps the default, falls through to the superclass view.
            // attachToRoot is false because the fragment machinery attaches the returned view.
            behaviorDelegate.enabled && getLayoutResId() != 0 ->
                inflater.inflate(getLayoutResId(), group, false)
            else -> super.onCreateView(inflater, group, bundle)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An early return leaves builder unset, and each later callback repeats this enabled check
        // before it touches config.
        if (!behaviorDelegate.enabled) return
        val context = requireContext()
        // Starts from an empty theme and applies this sheet's style with force set, so the
        // attribute lookup below sees the values from getTheme().
        val sheetTheme = resources.newTheme()
        sheetTheme.applyStyle(getTheme(), true)
        val value = CommonHelpers.newTypedValue()
        // Falls back to the default sheet dialog theme when the attribute is not set.
        val dialogTheme =
            if (sheetTheme.resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) value.resourceId else R.style.SheetDialog
        // The builder must exist before either configuration step. The delegate configures it
        // first and configureBuilder runs last, so the per-sheet settings are applied after the
        // delegate's.
        builder = BottomSheetBuilder(context, dialogTheme)
        behaviorDelegate.configure(resources, builder)
        configureBuilder(builder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!behaviorDelegate.enabled) return
        if (config.hasHandle) {
            // The handle can only be added through a ViewGroup parent. The content's top padding
            // grows by the handle space: 16px of padding plus a 24px dimension gives 40px.
            if (view.parent is ViewGroup) {
                (resources.getDimensionPixelSize(R.dimen.sheet_handle_space) + view.paddingTop)
                    .let { ScrollMath.setPaddingOnView(view, view.paddingLeft, it) }
                ScrollMath.getGroup(view).run {
                    // FragmentContainerView rejects child views that are not fragment views, so
                    // the handle is not inflated into it.
                    if (this !is FragmentContainerView) {
                        layoutInflater.inflate(R.layout.sheet_handle, this, true)
                    }
                }
            } else {
                Log.i("WDS: Cannot access parent to inflate bottom sheet handle. Please add it manually.")
            }
        }
        (view.parent as? View)?.let {
            // -1 means the radius is unset.
            if (config.cornerRadius != -1f) {
                config.cornerRadius.let { radius ->
                    val drawable = it.background?.mutate()
                    if (drawable is GradientDrawable) {
                        // The array uses GradientDrawable's eight-value layout. Only the first two
                        // entries receive radius; the rest stay 0, and applyCornerRadii is also
                        // passed radius itself.
                        val radii = FloatArray(8)
                        radii[0] = radius
                        radii[1] = radius
                        DrawableHelpers.applyCornerRadii(drawable, radii, radius)
                    }
                }
            }
            // -1 means no minimum height. Otherwise the value set in configureBuilder, such as
            // half the display height, lands here.
            if (config.minHeight != -1) {
                it.minimumHeight = config.minHeight
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // isMenuVisible still holds the old value here because super has not updated it yet, so
        // the perf utils receive both the old and the new state.
        fragmentPerfUtils.onMenuVisibilityChanged(this, isMenuVisible, menuVisible)
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Theme used for the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        // The first matching branch wins. The voice-chat subclass is tested inside the
        // participant-list branch, and the privacy sheet inside the rounded branch; otherwise they
        // would get their parent's style. This value is used both for the attribute lookup in
        // onCreate and for the dialog.
        return when {
            this is FcsBottomSheetBaseContainer -> R.style.Sheet_Fcs
            this is AiVoiceDisclosureBottomSheet -> R.style.Sheet_AiVoiceDisclosure
            this is ContactFormBottomSheetFragment -> R.style.Sheet_ContactForm
            this is ParticipantListBottomSheetDialog -> {
                when {
                    this is VoiceChatParticipantListBottomSheetDialog -> R.style.Sheet_ParticipantList_VoiceChat
                    else -> R.style.Sheet_ParticipantList
                }
            }
            this is CartFragment -> R.style.Sheet_Cart
            this is RoundedBottomSheetDialogFragment ->
                if (this is PrivacyDisclosureBottomSheetFragment)
                    R.style.Sheet_Rounded_PrivacyDisclosure
                else R.style.Sheet_Rounded
            else -> R.style.Sheet
        }
    }

    /**
     * Layout inflated as the sheet content, or 0 to use the default view.
     */
    open fun getLayoutResId(): Int {
        // Order decides the result when a sheet matches several types, so
        // TextVariantsBottomSheetV2 is tested before TextVariantsBottomSheet. Three sheets provide
        // their own layoutId instead of a fixed resource.
        return when {
            this is WaBloksScreenQueryBottomSheetHostFragment -> R.layout.bloks_screen_query_sheet
            this is EditCustomStickerPackBottomSheet -> R.layout.edit_custom_sticker_pack_sheet
            this is IndiaUpiMapperRegisterUserNuxBottomSheet -> R.layout.upi_mapper_register_nux_sheet
            this is PaymentMerchantUpsellEducationBottomSheet -> R.layout.merchant_upsell_education_sheet
            this is BrazilPixSettingsBottomSheet -> R.layout.pix_settings_sheet
            this is BrazilPixSendKeyBottomSheet -> R.layout.pix_send_key_sheet
            this is BrazilPixInfoAddedBottomSheet -> R.layout.pix_info_added_sheet
            this is BrazilPaymentMethodAddPixBottomSheet -> R.layout.payment_method_add_pix_sheet
            this is BrazilPaymentIncomeCollectionBottomSheet -> R.layout.payment_income_collection_sheet
            this is BrazilHostedPaymentPageBottomSheet -> R.layout.hosted_payment_page_sheet
            this is MetaAiVoiceInputBottomSheet -> this.layoutId
            this is AiVoiceDisclosureBottomSheet -> R.layout.ai_voice_disclosure_sheet
            this is ParticipantListBottomSheetDialog -> this.layoutId
            this is AudioChatBottomSheetDialog -> this.layoutId
            this is AiNotAvailableBottomSheet -> R.layout.ai_not_available_sheet
            this is TextVariantsBottomSheetV2 -> R.layout.text_variants_sheet_v2
            this is TextVariantsBottomSheet -> R.layout.text_variants_sheet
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
            // Disabled delegates get the superclass dialog, so config is never read on that path.
            !behaviorDelegate.enabled -> super.onCreateDialog(savedInstanceState)
            else -> ThemedBottomSheetDialog(
                requireContext(),
                this,
                if (behaviorDelegate.useCallback)
                    CommonHelpers.createListener(this, 46)
                else null,
                getTheme(),
            ).apply {
                // The listener and the peek height are exclusive: with useCallback a listener is
                // passed and peekHeight is left alone, and without it the listener is null and the
                // peek height comes from config, for example PEEK_HEIGHT_AUTO for the status
                // audience sheet.
                if (!behaviorDelegate.useCallback) {
                    behavior.peekHeight = config.peekHeight
                }
                // -1 means keep the window's own background.
                if (config.backgroundResId != -1) {
                    window?.setBackgroundDrawableResource(config.backgroundResId)
                }
            }
        }

    // Configuration & behavior methods

    open fun configureBuilder(builder: BottomSheetBuilder) {
        // Runs from onCreate. Only the first matching branch runs, and attachComponent is reached
        // only by sheets with no branch, so a listed sheet that overrides attachComponent will not
        // have it called.
        when {
            this is EditCustomStickerPackBottomSheet -> {
                builder.setHandler(HalfExpandedHandler)
                // Half the system display height: a display 2400px tall gives a minHeight of 1200,
                // which onViewCreated sets on the sheet's parent.
                builder.config.minHeight = ViewHelpers.getSystemDisplayMetrics().heightPixels / 2
            }
            this is StatusAudienceSelectorShareSheetFragment ->
                builder.apply {
                    config.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                }
            this is PaymentOptionsBottomSheet -> {
                builder.setHandleVisible(false)
            }
            this is IndiaUpiMapperRegisterUserNuxBottomSheet -> {
                builder.setHandler(ExpandedHandler)
                builder.setHandleVisible(true)
            }
            this is PaymentBottomSheet -> {
                builder.setHandleVisible(false)
            }
            this is NewsletterReactionsSheet -> {
                builder.setHandler(ExpandedHandler)
                builder.setHandleVisible(true)
            }
            this is MetaAiVoiceInputBottomSheet -> {
                builder.apply {
                    setHandleVisible(true)
                    setHandler(ExpandedHandler)
                }
            }
            this is AiVoiceDisclosureBottomSheet -> {
                builder.setHandleVisible(false)
            }
            this is MediaQualitySettingsBottomSheetFragment -> {
                builder.setHandler(ExpandedHandler)
                builder.setHandleVisible(true)
            }
            this is TextVariantsBottomSheetV2 -> {
                builder.setHandler(HalfExpandedHandler)
            }
            this is TextVariantsBottomSheet -> {
                builder.apply {
                    setHandleVisible(false)
                    setHandler(CallbackWrapper(NoOpCallback))
                }
            }
            this is CartFragment -> {
                builder.setHandler(CallbackWrapper(NoOpCallback))
            }
            else -> attachComponent(builder)
        }
    }

    /**
     * Per-class settings of a sheet not listed in configureBuilder; the Java sheets override this
     * name.
     */
    open fun attachComponent(builder: BottomSheetBuilder) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only enabled sheets have a config to read handlers from, and only a SheetDialog is
        // rebound.
        if (behaviorDelegate.enabled) {
            // Reapply the orientation-specific sheet handler after a rotation.
            if (dialog is SheetDialog) {
                applyBottomSheetBehavior((dialog as SheetDialog), this)
            }
        }
    }

    open fun hasCustomBehavior(): Boolean = false

    // Companion methods.

    companion object {
        @JvmStatic
        fun applyBottomSheetBehavior(
            dialog: SheetDialog,
            fragment: WDSBottomSheetDialogFragment,
        ) {
            // Landscape uses the alternate handler and every other orientation uses the default one.
            val landscape =
                NumberUtils.isEqual(DisplayUtils.getOrientation(fragment.requireActivity()), Configuration.ORIENTATION_LANDSCAPE)
            val sheetHandler =
                fragment.config.run { if (landscape) alternateHandler else defaultHandler }

            // design_bottom_sheet is the Material bottom sheet container. If it is absent, no
            // handler is bound.
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                sheetHandler.bind(view)
            }
        }

        @JvmStatic
        fun applyWindowStyle(view: View, window: Window) {
            window.apply {
                // Both system bars become transparent, and the light-appearance flags below ask
                // for dark bar icons so they stay readable over light sheet content.
                navigationBarColor = Color.TRANSPARENT
                statusBarColor = Color.TRANSPARENT
                WindowStyleHelper.setEdgeToEdge(window, false)
                WindowInsetsHelper(decorView, window).controller.let {
                    it.isAppearanceLightStatusBars = true
                    it.isAppearanceLightNavigationBars = true
                }
                // The insets listener is attached to the given view, not to the window's decor
                // view.
                ViewInsetsHelper.setInsetsListener(view, InsetsListener(4))
            }
        }
    }
}
