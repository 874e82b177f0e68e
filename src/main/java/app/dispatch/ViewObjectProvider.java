/*
 * Builds view-layer objects from one stored source object, choosing the kind by mode each time
 * get() is called. The kinds include row styles, drawables, gesture detectors, paints, banner
 * controllers, row customizers and child views. The static helpers wrap a new provider in
 * DeferredValue or LazyValue2. Modes 5, 8 and 12 use this to return a wrapper around modes 4, 9
 * and 11 instead of the object itself. get() casts source to the type its mode expects, so the
 * caller must pair mode and source.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.community.LinkExistingGroups;
import com.lanvedor.pininchat.banner.PinInChatBannerViewModel;
import com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity;

public class ViewObjectProvider implements ValueSupplier {
    public final int mode;
    public final Object source;

    /**
     * Both switch arms store host the same way, so the result matches the (Object, int)
     * constructor. Modes 14, 15 and 16 are the ones that cast source to ConversationHost.
     */
    public ViewObjectProvider(ConversationHost host, int _mode)
    {
        this.mode = _mode;
        switch (_mode) {
            case 14:
            case 15:
                this.source = host;
                return;
            default:
                this.source = host;
                return;
        }
    }

    public ViewObjectProvider(Object _source, int _mode)
    {
        this.mode = _mode;
        this.source = _source;
    }

    /**
     * The type becomes the ItemClickAction type. Callers here pass 0 for MessageView, 1 for
     * ForwardView, 3 for StatusView and 4 for ReactionView.
     */
    public static GestureDetector createGestureDetector(Context context, View view, Object src, int type)
    {
        // The listener wraps the view together with the click action built from src and type.
        ItemClickAction clickAction = new ItemClickAction(src, type);
        GestureUtils listener = new GestureUtils(view, clickAction);
        return new GestureDetector(context, listener);
    }

    /**
     * Wraps a new provider of the given mode rather than the object itself. Modes 5, 8 and 12 use
     * this with modes 4, 9 and 11.
     */
    public static DeferredValue createWrapper(Object _src, int mode)
    {
        return DeferredValue.wrap(new ViewObjectProvider(_src, mode));
    }

    /**
     * Like createWrapper, but wraps with LazyValue2.
     */
    public static LazyValue2 createHolder(Object _src, int mode)
    {
        return LazyValue2.wrap(new ViewObjectProvider(_src, mode));
    }

    // The mode selects which object is built from the source.
    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                ViewHost v = (ViewHost) source;
                // Group and broadcast hosts get AltRowStyle, and every other host gets RowStyle,
                // both built with 0.
                if (v instanceof GroupChatHost || v instanceof BroadcastChatHost) {
                    return new AltRowStyle(0);
                }
                return new RowStyle(0);
            }
            case 1: {
                ViewHost v = (ViewHost) source;
                // Example: a LinkExistingGroupActivity host gives row mode 23, a
                // LinkExistingGroups host gives 8, and any other host gives 10. The activity test
                // runs first.
                int rowMode = v instanceof LinkExistingGroupActivity ? 23 : v instanceof LinkExistingGroups ? 8 : 10;
                return new RowHolder(v, rowMode);
            }
            case 2: {
                // mutate() gives this caller a drawable whose state can change without affecting
                // other drawables loaded from the same resource.
                return ContextHelper.getDrawable(((View) source).getContext(), R.drawable.vec_ic_reply).mutate();
            }
            case 3: {
                return ContextHelper.getDrawable(((View) source).getContext(), R.drawable.forward_background).mutate();
            }
            case 4: {
                MessageView messageView = (MessageView) source;
                return createGestureDetector(messageView.getContext(), messageView.rowContentView, messageView, 0);
            }
            case 5: {
                // Wraps a provider of mode 4, the MessageView gesture detector, and tags it with
                // 9.
                return new TaggedValue(createWrapper(source, 4), 9);
            }
            case 6: {
                MessageView messageView = (MessageView) source;
                MessageGestureListener listener = new MessageGestureListener(messageView);
                return new GestureDetector(messageView.getContext(), listener);
            }
            case 7: {
                ForwardView forwardView = (ForwardView) source;
                // Unlike modes 5, 8 and 12, this builds the detector at once and tags it with 11.
                return new TaggedValue(createGestureDetector(forwardView.getContext(), forwardView.forwardContentView, forwardView, 1), 11);
            }
            case 8: {
                // Defers to mode 9, the StatusView detector, and tags it with 13.
                return new TaggedValue(createWrapper(source, 9), 13);
            }
            case 9: {
                StatusView statusView = (StatusView) source;
                return createGestureDetector(statusView.getContext(), statusView.statusContentView, statusView, 3);
            }
            case 10: {
                PollView pollView = (PollView) source;
                PollGestureListener listener = new PollGestureListener(pollView);
                // The detector's context comes from the poll's container view, not from the poll
                // view itself.
                return new TaggedValue(new GestureDetector(pollView.containerView.getContext(), listener), 15);
            }
            case 11: {
                ReactionView reactionView = (ReactionView) source;
                return createGestureDetector(reactionView.getContext(), reactionView.reactionContentView, reactionView, 4);
            }
            case 12: {
                // Defers to mode 11, the ReactionView detector, and tags it with 16.
                return new TaggedValue(createWrapper(source, 11), 16);
            }
            case 13: {
                PaintSource paintSource = (PaintSource) source;
                Paint p = AppUtils.newPaint();
                Context ctx = paintSource.context;
                int i = ThemeResolver.resolveColorRes(ctx, R.attr.highlightColor, R.color.highlight, false);
                // In integer math the alpha is 30 * 255 / 100 = 76, about 30 percent, applied to
                // the resolved highlight colour.
                PaintHelper.applyColor(ColorTools.withAlpha(ColorResolver.getColor(ctx, i), 30 * 255 / 100), p);
                p.setAntiAlias(true);
                return p;
            }
            case 14: {
                ConversationHost e = (ConversationHost) source;
                // Both providers are read on each get() call, so each BubbleBackground takes the
                // theme data and colour scheme current at that moment.
                ThemeData themeData = ((ThemeDataSource) e.themeDataProvider.get()).themeData;
                ColorScheme colorScheme = (ColorScheme) ColorHelper.colorComponentsOf(e).colorSchemeProvider.get();
                return new BubbleBackground(themeData, colorScheme);
            }
            case 15: {
                ConversationHost e = (ConversationHost) source;
                ChatJid cd = e.chatJid;
                // The tests below run in order, and the first that holds picks the customizer:
                // classifier, feature flag, config, then group membership. Only when none of these
                // holds does the last test choose between the default and feature customizers.
                JidChecks.verify(cd);
                RowCustomizers conversationRowCustomizers = e.conversationList.getConversationRowCustomizers();
                if (e.chatClassifier.appliesTo(cd))
                    return conversationRowCustomizers.classifiedCustomizer;
                else if (FeatureFlags.isFlagged(cd))
                    return conversationRowCustomizers.flaggedCustomizer;
                else if (ConfigReader.isEnabledFor(e))
                    return conversationRowCustomizers.configuredCustomizer;
                else if (GroupHelper.groupStateOf(e).contains(cd))
                    return conversationRowCustomizers.groupCustomizer;
                else if (!((ChatFeatureChecker) e.featureCheckerProvider.get()).matcher.matches(cd) || !AbPropsManager.isEnabled(AbPropsKey.DEFAULT, e.abProps, 9943))
                    return conversationRowCustomizers.defaultCustomizer;
                else
                    return conversationRowCustomizers.featureCustomizer;
            }
            case 16: {
                ConversationHost e = (ConversationHost) source;
                BannerSource bannerSource = (BannerSource) e.bannerSourceProvider.get();
                BannerState bannerState = e.bannerState;
                ChatRepo chatRepo = AbProviderHolder.chatRepoOf(e.chatRepoSource);
                BannerController controller = new BannerController(chatRepo, bannerState, bannerSource);
                // With the pinned-message setting off, the plain controller is returned. Otherwise
                // it is wrapped with the animator and the view model obtained through
                // ActivityHelper.viewModelProviderOf(e).
                if (!((PinnedMessagesConfig) e.pinConfigProvider.get()).settings.enabled) {
                    return controller;
                } else {
                    e.pinConfigProvider.get();
                    PinInChatBannerViewModel model = (PinInChatBannerViewModel) ActivityHelper.viewModelProviderOf(e).get(PinInChatBannerViewModel.class);
                    BannerAnimator animator = e.bannerAnimator;
                    return new BannerViewModel(controller, animator, model);
                }
            }
            case 17: {
                // Modes 17 to 19, 33 to 35 and 38 use ViewHolderHelper.requireView, while the
                // other view lookups call findViewById directly.
                return ViewHolderHelper.requireView((View) source, R.id.reorder_fav);
            }
            case 18: {
                return ViewHolderHelper.requireView((View) source, R.id.delete_fav);
            }
            case 19: {
                return ViewHolderHelper.requireView((View) source, R.id.contact_photo);
            }
            case 20: {
                Object src = source;
                return new ListItemCallbacks(src, 29);
            }
            case 21: {
                return ((View) source).findViewById(R.id.lists_home_logo);
            }
            case 22: {
                return ((View) source).findViewById(R.id.lists_home_description);
            }
            case 23: {
                ListItemHolder holder = (ListItemHolder) source;
                // Modes 23 to 26 and 36 to 38 pass the holder to AbProviderHolder.checkHolder
                // before reading its views.
                AbProviderHolder.checkHolder(holder);
                return holder.itemView.findViewById(R.id.lists_item_row_title);
            }
            case 24: {
                ListItemHolder holder = (ListItemHolder) source;
                AbProviderHolder.checkHolder(holder);
                return holder.itemView.findViewById(R.id.lists_item_row_entity);
            }
            case 25: {
                ListItemHolder holder = (ListItemHolder) source;
                AbProviderHolder.checkHolder(holder);
                return holder.itemView.findViewById(R.id.lists_delete);
            }
            case 26: {
                ListItemHolder holder = (ListItemHolder) source;
                AbProviderHolder.checkHolder(holder);
                return holder.itemView.findViewById(R.id.lists_reorder);
            }
            case 27: {
                return ((View) source).findViewById(R.id.title);
            }
            case 28: {
                return (((View) source).findViewById(R.id.section_title_separator));
            }
            case 29: {
                return ((View) source).findViewById(R.id.lists_home_bottom_description);
            }
            case 30: {
                return ((View) source).findViewById(R.id.lists_home_create);
            }
            case 31: {
                return ((View) source).findViewById(R.id.add_again);
            }
            case 32: {
                return ((View) source).findViewById(R.id.static_filter_title);
            }
            case 33: {
                return ViewHolderHelper.requireView(((CommonConstants) source).rootView, R.id.contact_reorder);
            }
            case 34: {
                return ViewHolderHelper.requireView(((CommonConstants) source).rootView, R.id.contact_delete);
            }
            case 35: {
                return ViewHolderHelper.requireView(((CommonConstants) source).rootView, R.id.contact_photo);
            }
            case 36: {
                CommonConstants listItemHolder = (CommonConstants) source;
                AbProviderHolder.checkHolder(listItemHolder);
                return listItemHolder.rootView.findViewById(R.id.filter_type);
            }
            case 37: {
                CommonConstants listItemHolder = (CommonConstants) source;
                AbProviderHolder.checkHolder(listItemHolder);
                return listItemHolder.rootView.findViewById(R.id.filter_type_icon);
            }
            case 38: {
                CommonConstants listItemHolder = (CommonConstants) source;
                AbProviderHolder.checkHolder(listItemHolder);
                return ViewHolderHelper.requireView(((CommonConstants) source).rootView, R.id.title);
            }
            case 39: {
                String resolvedStringValue = StringResolver.resolve(AppUtils.identifierOf((Context2) source));
                // A null resolution becomes the empty string, so this mode never returns null.
                return resolvedStringValue != null ? resolvedStringValue : "";
            }
            default: {
                // Any mode above 39, or below 0, lands here and casts source to PaintConfig.
                PaintConfig config = (PaintConfig) source;
                Paint p = AppUtils.newPaint();
                // An untiled config returns a fresh paint with no shader, transfer mode or colour
                // set here.
                if (config.tiled) {
                    p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                    // The bitmap repeats in both directions, so one small tile covers any area the
                    // paint fills.
                    p.setShader(new BitmapShader(config.bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    p.setColor(config.color);
                }
                return p;
            }
        }
    }
}
