/*
 * Tests the ViewHelpers static utilities in four groups: dimension and theme-colour lookups,
 * installers that set layout params, listeners and button styles, getters that reach the app
 * component and view model stores, and small helpers for data, text and messages. Most checks use
 * a real HomeActivity from home(). The rest build plain objects and compare the result of each
 * helper with the value it should read or compute.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.lanvedor.HomeActivity;
import com.lanvedor.HomeFragment;
import com.lanvedor.HomeViewModel;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ListsManagerFragment;
import com.lanvedor.lists.ListsManagerViewModel;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    /**
     * Builds a new, fully set-up HomeActivity on each call, so tests share no activity state.
     */
    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void themeColourAndSizeHelpers() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2f;
        // At density 2, 16 dip is 16 × 2 = 32 pixels.
        assertEquals(32, ViewHelpers.dimensionToPixels(metrics, 16, TypedValue.COMPLEX_UNIT_DIP));
        // 0.1 × 2 = 0.2 pixels still comes out as 1, so a small non-zero size does not drop to
        // zero.
        assertEquals(1, ViewHelpers.dimensionToPixels(metrics, 0.1f, TypedValue.COMPLEX_UNIT_DIP));

        HomeActivity activity = home();
        ThemedDialog dialog = ViewHelpers.createDialog(activity);
        // Pins the id value of the style, together with the check that the dialog's context
        // wrapper uses it.
        assertEquals(2132084405, R.style.ThemedDialog);
        assertEquals(R.style.ThemedDialog, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());

        // colorPrimary is set by the theme, so its colour is returned and the accent fallback is
        // not used.
        assertEquals(activity.getColor(R.color.primary), ViewHelpers.getThemeColorFromContext(activity, activity, R.attr.colorPrimary, R.color.accent));
        // An attribute that the theme does not set gives the fallback colour.
        assertEquals(activity.getColor(R.color.accent),
                ViewHelpers.getThemeColorFromContext(activity, activity, R.attr.layoutManager, R.color.accent));
        // For this activity the context colour is white.
        assertEquals(Color.WHITE, ViewHelpers.getContextColor(activity));
    }

    @Test
    public void installersSetParamsAndListeners() {
        HomeActivity activity = home();
        View view = new View(activity);
        // The one size is used for both width and height.
        ViewHelpers.setFrameLayoutParams(view, 10, Gravity.END);
        FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, frame.width);
        assertEquals(10, frame.height);
        assertEquals(Gravity.END, frame.gravity);
        // 33 × 2.625 = 86.625, truncated to 86. The 1×1 params passed in end up as the view's
        // params, with the new height.
        ViewHelpers.setScaledHeight(view, new ViewGroup.LayoutParams(1, 1), 33, 2.625f);
        assertEquals(86, view.getLayoutParams().height);

        // Only the presence of a listener is checked here. The 7 picks which action it runs.
        ViewHelpers.setClickListenerA(view, activity, 7);
        assertTrue(view.hasOnClickListeners());

        MaterialButton button = new MaterialButton(activity);
        ViewHelpers.setButtonStyle(button, Color.RED, Color.YELLOW, Color.BLUE);
        // The style is not applied yet. It takes effect on the button's first layout.
        assertNotEquals(Color.YELLOW, button.getCurrentTextColor());
        button.layout(0, 0, 100, 40);
        assertEquals(Color.RED, button.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.YELLOW, button.getCurrentTextColor());
        assertEquals(Color.BLUE, button.getStrokeColor().getDefaultColor());
        // Styled once: a later layout keeps what was set after.
        button.setTextColor(Color.GREEN);
        // A second layout does not apply the style again, so the green set after it stays.
        button.layout(0, 0, 120, 40);
        assertEquals(Color.GREEN, button.getCurrentTextColor());
    }

    @Test
    public void componentGettersReachTheGraphAndTheScreens() {
        AppComponent app = ConfigUtils.fromContext(RuntimeEnvironment.getApplication());
        // The same cache instance comes back on each call.
        assertSame(ViewHelpers.getThumbnailCache(app), ViewHelpers.getThumbnailCache(app));
        // The two prefs getters return different objects.
        assertNotSame(ViewHelpers.getSharedPrefs(app), ViewHelpers.getSecondarySharedPrefs(app));

        HomeActivity activity = home();
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // The fragment's helpers use its host activity's store, factory and extras, so they reach
        // the activity's view models.
        assertSame(activity.getViewModelStore(), ViewHelpers.getActivityViewModelStore(fragment));
        Object viewModel = new ViewModelProvider(ViewHelpers.getActivityViewModelStore(fragment),
                ViewHelpers.getActivityViewModelFactory(fragment), ViewHelpers.getActivityCreationExtras(fragment)).get(HomeViewModel.class);
        // A provider built from those three returns the same HomeViewModel the activity holds.
        assertSame(activity.viewModel.getValue(), viewModel);

        FieldHolder holder = new FieldHolder();
        // Binding returns the app component and stores the activity in the holder's field.
        assertSame(app, ViewHelpers.bindGraphField(activity.activityComponent, holder));
        assertSame(activity, holder.value);
        // The helper unwraps a ContextThemeWrapper to reach the activity inside it.
        assertSame(activity, ViewHelpers.getBaseActivity(new ContextThemeWrapper(activity, 0)));

        ListsManagerFragment lists = new ListsManagerFragment();
        // commitNow adds the fragment at once, so it has a view model store before the lookup.
        activity.getSupportFragmentManager().beginTransaction().add(lists, "lists").commitNow();
        assertSame(new ViewModelProvider(lists).get(ListsManagerViewModel.class), ViewHelpers.getListsManagerViewModel(lists));
    }

    @Test
    public void dataAndTextHelpers() {
        // The result matches HashHelper.hash on the same three values. Swapping the first two
        // changes the hash, so order matters.
        assertEquals(HashHelper.hash(1L, 2, 3L), ViewHelpers.hashLongs(1, 2, 3));
        assertNotEquals(ViewHelpers.hashLongs(1, 2, 3), ViewHelpers.hashLongs(2, 1, 3));

        StringBuilder sb = new StringBuilder();
        ViewHelpers.appendSection("x", sb);
        ViewHelpers.appendDescription(sb, "y");
        // Together the two calls give "x, section=y, description=": each one appends its argument
        // before the label of the next field.
        assertEquals("x, section=y, description=", sb.toString());

        UserJid user = new UserJid();
        Contact message = new Contact(user, "hi");
        assertTrue(ViewHelpers.isSameMessageKey(message, user));
        // Only the same UserJid matches. A new UserJid does not count as the same key.
        assertFalse(ViewHelpers.isSameMessageKey(message, new UserJid()));
        assertSame(user, ViewHelpers.getUserJidFromMessage(message));
        // This message has no chat jid, so the getter returns null.
        assertNull(ViewHelpers.getChatJid(message));
        assertFalse(ViewHelpers.isMessageTextEmpty(message));
        // A null text counts as empty.
        assertTrue(ViewHelpers.isMessageTextEmpty(new Contact(user, null)));
        assertEquals("hi", ViewHelpers.getFormattedMessageText(new LocaleProvider(Locale.US), message));

        ChatJid chat = new ChatJid();
        LinkResolver resolver = new LinkResolver();
        resolver.links.put(chat, "https://example.org/chat");
        assertEquals("https://example.org/chat", ViewHelpers.resolveLink(chat, resolver).url);
        // A jid with no stored link gives null, not an empty result.
        assertNull(ViewHelpers.resolveLink(new ChatJid(), resolver));

        GroupChatInfoActivity group = Robolectric.buildActivity(GroupChatInfoActivity.class).setup().get();
        group.jid = chat;
        // The group counts as selected only after its jid is added to the lookup's selected set.
        assertFalse(ViewHelpers.isGroupInfoSelected(group));
        group.chatLookup.selected.add(chat);
        assertTrue(ViewHelpers.isGroupInfoSelected(group));

        ArrayList<Object> pairs = new ArrayList<>();
        ViewHelpers.addPairToCollection("a", "b", pairs);
        // The pair keeps the first argument as first and the second as second.
        assertEquals("b", ((Pair2) pairs.get(0)).second);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ViewHelpers.createIntent(null, 1));
        // A null argument throws a NullPointerException whose message contains the int that was
        // passed.
        assertTrue(missing.getMessage().contains("1"));
    }
}
