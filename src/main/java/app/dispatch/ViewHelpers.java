/*
 * Gathers one-line static helpers that UI code calls instead of repeating small call chains. They
 * read window and theme colours, convert dimensions, and get resources, inflaters and
 * activity-scoped ViewModel parts from views and fragments. Other helpers pull objects out of
 * component fields, attach layout params and listeners, and append labelled text to builders. Most
 * getters read a provider field, call get() or getValue() on it and cast the result, so a wrong
 * object shows up as a ClassCastException where the helper is called. The class declares no fields
 * and shares no state between calls, so its methods can run in any order.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvedor.calling.dialer.DialerActivity;
import com.lanvedor.calling.dialer.DialerViewModel;
import com.lanvedor.calling.favorite.FavoritePicker;
import com.lanvedor.calling.favorite.FavoritePickerViewModel;
import com.lanvedor.expressionstray.expression.avatars.AvatarExpressionsFragment;
import com.lanvedor.expressionstray.expression.avatars.AvatarExpressionsViewModel;
import com.lanvedor.expressionstray.search.ExpressionsSearchView;
import com.lanvedor.expressionstray.search.ExpressionsSearchViewModel;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.inappbugreporting.InAppBugReportingActivity;
import com.lanvedor.inappbugreporting.InAppBugReportingViewModel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ListsManagerFragment;
import com.lanvedor.lists.ListsManagerViewModel;
import com.lanvedor.settings.SettingsTabActivity;
import com.lanvedor.status.playback.MessageReplyActivity;
import com.lanvedor.stickers.info.bottomsheet.StickerInfoBottomSheet;
import com.lanvedor.stickers.info.bottomsheet.StickerInfoViewModel;
import com.wewhatsapp.R;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

public abstract class ViewHelpers {
  /**
   * Passes a, b and c to HashHelper.hash unchanged and in the same order, with the int sitting
   * between the two longs.
   */
  public static int hashLongs(long a, int b, long c) {
    return HashHelper.hash(a, b, c);
  }

  /**
   * Reads the colour currently applied to the activity's window, which reflects any later change
   * made in code, not only the theme's value.
   */
  public static int getStatusBarColor(Activity activity) {
    return activity.getWindow().getStatusBarColor();
  }

  public static int getNavigationBarColor(Activity activity) {
    return activity.getWindow().getNavigationBarColor();
  }

  /**
   * Resolves a theme for the context with the flag false, then turns that result into a colour
   * through the same context.
   */
  public static int getContextColor(Context context) {
    return ColorResolver.resolve(context, ThemeResolver.resolveTheme(context, false));
  }

  /**
   * The attribute and fallback are resolved against context, but the resulting id is turned into a
   * colour through targetContext. If the two contexts carry different themes or resources, the
   * colour comes from targetContext for an id chosen by context.
   */
  public static int getThemeColorFromContext(Context context, Context targetContext, int attr, int fallback) {
    return ColorResolver.resolve(targetContext, ResourceResolver.resolveAttr(context, attr, fallback));
  }

  /**
   * The resolved id is looked up directly in resources, which throws Resources.NotFoundException
   * if that id is not present there.
   */
  public static int getResolvedColor(Context context, Resources resources, int attr, int fallback) {
    return resources.getColor(ResourceResolver.resolveAttr(context, attr, fallback));
  }

  /**
   * Uses the drawable's current bounds, not its intrinsic size, so a drawable whose bounds were
   * never set reports 0.
   */
  public static int getDrawableWidth(Drawable drawable) {
    return drawable.getBounds().width();
  }

  /**
   * TypedValue.applyDimension gives a float pixel count; for example, 16 in COMPLEX_UNIT_DIP at
   * density 2.0 gives 32.0. DimensionConverter.toPixels then turns that float into the int
   * returned.
   */
  public static int dimensionToPixels(DisplayMetrics displayMetrics, float value, int unit) {
    return DimensionConverter.toPixels(TypedValue.applyDimension(unit, value, displayMetrics));
  }

  /**
   * NullCheckHelper.checkParam runs on param and index before anything is built, and the Intent
   * returned is new, with no action, component or extras set.
   */
  public static Intent createIntent(Object param, int index) {
    NullCheckHelper.checkParam(param, index);
    return new Intent();
  }

  /**
   * requireContext throws IllegalStateException while the fragment is not attached, so this only
   * works between attach and detach.
   */
  public static Resources getFragmentResources(Fragment fragment) {
    return fragment.requireContext().getResources();
  }

  /**
   * The drawable is loaded through the view's own context, so that context's theme decides any
   * themed values in it.
   */
  public static Drawable getViewDrawable(View view, int drawableRes) {
    return ContextHelper.getDrawable(view.getContext(), drawableRes);
  }

  /**
   * Resources.getSystem is not tied to any activity or app context, so these metrics do not follow
   * per-activity configuration.
   */
  public static DisplayMetrics getSystemDisplayMetrics() {
    return Resources.getSystem().getDisplayMetrics();
  }

  /**
   * The inflater is built from the view's context, so layouts inflated with it take that context's
   * theme.
   */
  public static LayoutInflater getLayoutInflater(View view) {
    return LayoutInflater.from(view.getContext());
  }

  /**
   * The cast comes first, so an object that is not a View throws ClassCastException before the
   * check, while null passes the cast and reaches NullCheckHelper.checkParam with index 0.
   */
  public static View asView(Object obj) {
    View view = (View) obj;
    NullCheckHelper.checkParam(view, 0);
    return view;
  }

  /**
   * This helper and the two below take their piece from the host activity through requireActivity,
   * which throws IllegalStateException if the fragment is detached. Used together in one
   * ViewModelProvider, they give ViewModels owned by the activity, shared with its other fragments
   * and kept past this fragment's end.
   */
  public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment fragment) {
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }

  public static ViewModelStore getActivityViewModelStore(Fragment fragment) {
    return fragment.requireActivity().getViewModelStore();
  }

  public static CreationExtras getActivityCreationExtras(Fragment fragment) {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }

  /**
   * Calls get on the supplier once and passes that result to ThemeValues.resolve.
   */
  public static ThemeValue unwrapProvider(ValueSupplier provider) {
    return ThemeValues.resolve(provider.get());
  }

  /**
   * Like the other component getters here, it reads a provider field, calls get and casts. The
   * cast is checked only at run time.
   */
  public static ComponentLocator getComponentLocator(AppComponent appComponent) {
    return (ComponentLocator) appComponent.intentSenderProvider.get();
  }

  /**
   * Has a side effect: before returning the parent component it stores the owner from
   * ActivityComponent.getOwner into holder.value, so the holder is filled even if the return value
   * is ignored.
   */
  public static AppComponent bindGraphField(ActivityComponent activityComponent, FieldHolder holder) {
    holder.value = ActivityComponent.getOwner(activityComponent);
    return activityComponent.parentComponent;
  }

  /**
   * Asks ComponentLocator for the BaseActivity component tied to the context, then casts it to
   * that class.
   */
  public static BaseActivity getBaseActivity(Context context) {
    return (BaseActivity) ComponentLocator.getComponent(context, BaseActivity.class);
  }

  /**
   * The session is read into a local once, so both checks and the return see the same object even
   * if holder.session is reassigned meanwhile. AssertHelper.assertValid runs before
   * NullCheckHelper.checkNotNull.
   */
  public static ChatSession getRequiredValue(ChatSessionHolder holder) {
    ChatSession value = holder.session;
    AssertHelper.assertValid(value);
    NullCheckHelper.checkNotNull(value);
    return value;
  }

  public static ThumbnailCache getThumbnailCache(AppComponent appComponent) {
    return (ThumbnailCache) appComponent.thumbnailCache.get();
  }

  public static PrivacyChecker getPrivacyChecker(AppComponent appComponent) {
    return (PrivacyChecker) appComponent.privacyChecker.get();
  }

  public static MediaDownloader getMediaDownloader(MediaComponent mediaComponent) {
    return (MediaDownloader) mediaComponent.mediaDownloader.get();
  }

  public static ChatLifecycle getChatLifecycle(AppComponent appComponent) {
    return (ChatLifecycle) appComponent.chatLifecycle.get();
  }

  /**
   * Reads from the activity-level component rather than the app-level one that most neighbouring
   * getters use.
   */
  public static SessionTracker getSessionTracker(ActivityComponent activityComponent) {
    return (SessionTracker) activityComponent.sessionTracker.get();
  }

  public static AvatarStore getAvatarStore(AppComponent appComponent) {
    return (AvatarStore) appComponent.avatarStore.get();
  }

  /**
   * The ViewModel getters such as this one call getValue, not get, on a field of the given screen,
   * then cast to the concrete ViewModel type.
   */
  public static DialerViewModel getDialerViewModel(DialerActivity component) {
    return (DialerViewModel) component.dialerViewModel.getValue();
  }

  public static FavoritePickerViewModel getFavoritePickerViewModel(FavoritePicker favoritePickerContact) {
    return (FavoritePickerViewModel) favoritePickerContact.favoritePickerViewModel.getValue();
  }

  public static PhotoLoader getPhotoLoader(AppComponent appComponent) {
    return (PhotoLoader) appComponent.photoLoader.get();
  }

  public static ProfileStore getProfileStore(ScopeStore scopeStore) {
    return (ProfileStore) scopeStore.profileStore.get();
  }

  public static CallManager getCallManager(AppComponent appComponent) {
    return (CallManager) appComponent.callManager.get();
  }

  public static ComponentService getComponentService(ComponentHolder componentHolder) {
    return (ComponentService) componentHolder.componentService.get();
  }

  public static StatusCache getStatusCache(AppComponent appComponent) {
    return (StatusCache) appComponent.statusCache.get();
  }

  public static ContactStore getContactStore(AppComponent appComponent) {
    return (ContactStore) appComponent.contactStore.get();
  }

  public static ContactPhotos getContactPhotos(AppComponent appComponent) {
    return (ContactPhotos) appComponent.contactPhotos.get();
  }

  public static ContactIndex getContactIndex(AppComponent appComponent) {
    return (ContactIndex) appComponent.contactIndex.get();
  }

  public static ActivityStore getActivityStore(ActivityComponent activityComponent) {
    return (ActivityStore) activityComponent.activityStore.get();
  }

  /**
   * The field read is named scopeStore, and its value is cast to ScopeState, not ScopeStore.
   */
  public static ScopeState getScopeState(ScopeStore scopeStore) {
    return (ScopeState) scopeStore.scopeStore.get();
  }

  /**
   * Reads the registry from a field on the activity itself rather than from a component.
   */
  public static SettingsRegistry getSettingsRegistry(SettingsTabActivity settingsTabActivity) {
    return (SettingsRegistry) settingsTabActivity.settingsRegistry.get();
  }

  public static MessageRef getMessageRef(AppComponent appComponent) {
    return (MessageRef) appComponent.messageRef.get();
  }

  public static MessageIndex getMessageIndex(AppComponent appComponent) {
    return (MessageIndex) appComponent.messageIndex.get();
  }

  public static BackupService getBackupService(AppComponent appComponent) {
    return (BackupService) appComponent.backupManager.get();
  }

  public static ChatListStore getChatListStore(AppComponent appComponent) {
    return (ChatListStore) appComponent.chatListStore.get();
  }

  public static ChatSettings getChatSettings(AppComponent appComponent) {
    return (ChatSettings) appComponent.chatSettings.get();
  }

  public static ContactFilter getContactFilter(AppComponent appComponent) {
    return (ContactFilter) appComponent.contactFilter.get();
  }

  public static ExpressionsSheet getExpressionsSheet(MessageReplyActivity component) {
    return (ExpressionsSheet) component.expressionsSheet.get();
  }

  public static AvatarExpressionsViewModel getAvatarExpressionsViewModel(AvatarExpressionsFragment component) {
    return (AvatarExpressionsViewModel) component.avatarViewModel.getValue();
  }

  public static ExpressionsSearchViewModel getExpressionsSearchViewModel(ExpressionsSearchView searchView) {
    return (ExpressionsSearchViewModel) searchView.expressionsSearchViewModel.getValue();
  }

  public static ContactLoader getContactLoader(AppComponent appComponent) {
    return (ContactLoader) appComponent.contactLoader.get();
  }

  public static InAppBugReportingViewModel getInAppBugReportingViewModel(InAppBugReportingActivity inAppBugReportingActivity) {
    return (InAppBugReportingViewModel) inAppBugReportingActivity.inAppBugReportingViewModel.getValue();
  }

  public static StickerCache getStickerCache(AppComponent appComponent) {
    return (StickerCache) appComponent.stickerCache.get();
  }

  /**
   * getJidOfType is asked for ChatJid and the result is cast to that same class, so the cast
   * matches the request.
   */
  public static ChatJid getChatJid(Contact contact) {
    return (ChatJid) contact.getJidOfType(ChatJid.class);
  }

  public static UserJid getUserJidFromMessage(Contact contact) {
    return (UserJid) contact.getJidOfType(UserJid.class);
  }

  public static ListsManagerViewModel getListsManagerViewModel(ListsManagerFragment listsManagerFragment) {
    return (ListsManagerViewModel) listsManagerFragment.listsManagerViewModel.getValue();
  }

  public static GroupStore getGroupStore(AppComponent appComponent) {
    return (GroupStore) appComponent.groupStore.get();
  }

  public static ProfileLoader getProfileLoader(AppComponent appComponent) {
    return (ProfileLoader) appComponent.profileLoader.get();
  }

  public static StatusStore getStatusStore(AppComponent appComponent) {
    return (StatusStore) appComponent.statusStore.get();
  }

  public static StatusPrefs getStatusPrefs(AppComponent appComponent) {
    return (StatusPrefs) appComponent.statusPrefs.get();
  }

  public static BusinessStore getBusinessStore(AppComponent appComponent) {
    return (BusinessStore) appComponent.businessStore.get();
  }

  /**
   * lookup runs first, and its result is passed to resolve along with the same linkResolver, so
   * the two calls must stay in this order.
   */
  public static ResolvedLink resolveLink(ChatJid jid, LinkResolver linkResolver) {
    return LinkResolver.resolve(linkResolver, LinkResolver.lookup(jid, linkResolver));
  }

  public static LinkResolver getLinkResolver(AppComponent appComponent) {
    return (LinkResolver) appComponent.linkResolver.get();
  }

  public static StickerInfoViewModel getStickerInfoViewModel(StickerInfoBottomSheet stickerInfoBottomSheet) {
    return (StickerInfoViewModel) stickerInfoBottomSheet.stickerInfoViewModel.getValue();
  }

  public static ExecutorProvider getExecutorProvider(AppComponent appComponent) {
    return (ExecutorProvider) appComponent.executorProvider.get();
  }

  /**
   * Always applies the fixed R.style.ThemedDialog style to the given context.
   */
  public static ThemedDialog createDialog(Context context) {
    return new ThemedDialog(context, R.style.ThemedDialog);
  }

  /**
   * Resolved through the view's context, so that context's locale picks the translation; an
   * unknown id throws Resources.NotFoundException.
   */
  public static String getStringFromView(View view, int stringRes) {
    return view.getContext().getString(stringRes);
  }

  /**
   * String.valueOf copies the editable text into a new String; if getText returned null, the
   * result would be the text "null" rather than an exception.
   */
  public static String getEditTextValue(EditText editText) {
    return String.valueOf(editText.getText());
  }

  /**
   * MessageTextUtils.getText reads the contact's text first, and only that result is formatted by
   * localeProvider.
   */
  public static String getFormattedMessageText(LocaleProvider localeProvider, Contact contact) {
    return localeProvider.formatText(MessageTextUtils.getText(contact));
  }

  /**
   * Raw types are used, so callers must cast each element to Map.Entry themselves.
   */
  public static Iterator getMapEntryIterator(AbstractMap abstractMap) {
    return abstractMap.entrySet().iterator();
  }

  /**
   * The two prefs getters differ only in the field read, sharedPrefsA here and sharedPrefsB below,
   * and both cast to SharedPrefs.
   */
  public static SharedPrefs getSharedPrefs(AppComponent appComponent) {
    return (SharedPrefs) appComponent.sharedPrefsA.get();
  }

  public static SharedPrefs getSecondarySharedPrefs(AppComponent appComponent) {
    return (SharedPrefs) appComponent.sharedPrefsB.get();
  }

  /**
   * FILL makes shapes drawn with this paint filled without an outline stroke. The paint is changed
   * in place, so any other drawing sharing it is affected too.
   */
  public static void setPaintFill(int color, Paint paint) {
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
  }

  /**
   * Replaces any layout manager already on the list with one that lays items out horizontally.
   */
  public static void setLinearLayoutManager(Context context, RecyclerView recyclerView) {
    // false keeps items in normal, unreversed order.
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }

  /**
   * New params replace the old ones, so margins set earlier are dropped.
   */
  public static void setDefaultMarginParams(View view) {
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public static void setClickListenerWithInt(View view, int value) {
    view.setOnClickListener(new IntClickListener(value));
  }

  /**
   * size is used for both width and height, giving a square; for example, 48 with Gravity.CENTER
   * gives a 48 by 48 view centred in its parent. Gravity only takes effect when the parent is a
   * FrameLayout.
   */
  public static void setFrameLayoutParams(View view, int size, int gravity) {
    view.setLayoutParams(new FrameLayout.LayoutParams(size, size, gravity));
  }

  /**
   * width and height are pixel sizes or the constants MATCH_PARENT and WRAP_CONTENT, and any
   * earlier margins are lost.
   */
  public static void setMarginParams(View view, int width, int height) {
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
  }

  /**
   * The params object is changed in place, so another view holding the same instance also gets
   * WRAP_CONTENT.
   */
  public static void setWrapHeight(View view, ViewGroup.LayoutParams layoutParams) {
    // The params are set again so the view picks up the changed height.
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    view.setLayoutParams(layoutParams);
  }

  public static void setScaledHeight(View view, ViewGroup.LayoutParams layoutParams, float value, float scale) {
    // The product is truncated toward zero, so 3.3 times 1.5 gives 4.95 and then 4. A product from
    // -1 down to just above -3 becomes -1 or -2, which layout reads as MATCH_PARENT or
    // WRAP_CONTENT. A product outside the int range saturates to Integer.MAX_VALUE or MIN_VALUE.
    layoutParams.height = (int) (value * scale);
    view.setLayoutParams(layoutParams);
  }

  /**
   * Each call creates a new LayoutListener holding obj and kind and hands it, with the view, to
   * ViewHolderHelper; nothing here removes earlier listeners.
   */
  public static void setOnLayoutListener(View view, Object obj, int kind) {
    ViewHolderHelper.addOnLayoutListener(view, new LayoutListener(obj, kind));
  }

  /**
   * setOnClickListener replaces any earlier click listener and makes the view clickable. The A to
   * H variants differ only in which listener class receives obj and kind.
   */
  public static void setClickListenerA(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerA(obj, kind));
  }

  public static void setClickListenerB(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerB(obj, kind));
  }

  public static void setClickListenerC(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerC(obj, kind));
  }

  public static void setClickListenerD(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerD(obj, kind));
  }

  public static void setClickListenerE(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerE(obj, kind));
  }

  public static void setClickListenerF(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerF(obj, kind));
  }

  public static void setClickListenerG(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerG(obj, kind));
  }

  public static void setClickListenerH(View view, Object obj, int kind) {
    view.setOnClickListener(new ClickListenerH(obj, kind));
  }

  /**
   * The listener receives obj, then kind, then value, in that order.
   */
  public static void setClickListenerWithTwoInts(View view, Object obj, int kind, int value) {
    view.setOnClickListener(new TwoIntClickListener(obj, kind, value));
  }

  /**
   * Here the two objects come before kind, unlike the single-object variants above.
   */
  public static void setClickListenerWithTwoObjects(View view, Object obj, Object other, int kind) {
    view.setOnClickListener(new TwoObjectClickListener(obj, other, kind));
  }

  /**
   * The button is both the view the layout listener is attached to and the first argument of
   * ButtonStyler, followed by the three ints in order.
   */
  public static void setButtonStyle(MaterialButton button, int first, int second, int third) {
    ViewHolderHelper.addOnLayoutListener(button, new ButtonStyler(button, first, second, third));
  }

  /**
   * Builds a PairDispatchRunnable from obj, other and kind and gives it to
   * executorProvider.submit; when and on which thread it runs is up to that provider.
   */
  public static void registerCallback(ExecutorProvider executorProvider, Object obj, Object other, int kind) {
    executorProvider.submit(new PairDispatchRunnable(obj, other, kind));
  }

  /**
   * AbstractCollection.add throws UnsupportedOperationException unless the concrete collection
   * overrides it. Its boolean result is discarded, so a collection that rejects the pair gives no
   * sign.
   */
  public static void addPairToCollection(Object first, Object second, AbstractCollection abstractCollection) {
    abstractCollection.add(new Pair2(first, second));
  }

  /**
   * Appends obj, then the label, leaving the builder ready for the section value; for example,
   * "Item{id=7" becomes "Item{id=7, section=". A null obj is appended as "null".
   */
  public static void appendSection(Object obj, StringBuilder sb) {
    sb.append(obj);
    sb.append(", section=");
  }

  /**
   * Same pattern with a String and the description label, but here the builder is the first
   * parameter, not the last.
   */
  public static void appendDescription(StringBuilder sb, String str) {
    sb.append(str);
    sb.append(", description=");
  }

  /**
   * TextUtils.isEmpty is true only for null or zero length, so text made of spaces counts as not
   * empty.
   */
  public static boolean isMessageTextEmpty(Contact contact) {
    return TextUtils.isEmpty(contact.getText());
  }

  /**
   * obj is the first argument to areEqual and the contact's jid field the second.
   */
  public static boolean isSameMessageKey(Contact contact, Object obj) {
    return NullCheckHelper.areEqual(obj, contact.jid);
  }

  public static boolean isGroupInfoSelected(GroupChatInfoActivity activity) {
    // The activity's jid is the key that is checked.
    return activity.chatLookup.isSelected(activity.jid);
  }

  /**
   * Applies the same null-or-empty rule as isMessageTextEmpty to the holder's text.
   */
  public static boolean isValueEmpty(ChatSessionHolder holder) {
    return TextUtils.isEmpty(holder.getText());
  }

  /**
   * Unlike the AppComponent overload of the same name, this returns the scope's field as stored,
   * with no get call or cast. Which overload runs depends on the argument's static type.
   */
  public static ExecutorProvider getExecutorProvider(ComponentScope scope) {
    return scope.executorProvider;
  }

  /**
   * Returns the field as stored, without the get call and cast used by the AppComponent overload.
   */
  public static ContactStore getContactStore(ComponentScope scope) {
    return scope.contactStore;
  }

  public static GroupInfoStore getGroupInfoStore(ComponentScope scope) {
    return scope.groupInfoStore;
  }
}
