/*
 * Runs each DiffUtil item callback through a real AsyncListDiffer wired to a logging
 * ListUpdateCallback, so assertions read the exact updates a list adapter would get. The diff is
 * computed on the calling thread and the result is delivered on the main looper, which updates
 * idles before returning the log. Each assertion compares one old list with one new list.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item callbacks as a list adapter's differ uses them. */
@RunWith(RobolectricTestRunner.class)
public class DiffCallbackTest {
    /** The updates that a list adapter gets when its list goes from old to now. */
    static <T> String updates(DiffUtil.ItemCallback<T> callback, List<T> old, List<T> now) {
        // Entries are "+" and a position for inserts, "-" and a position for removals, "m" for
        // moves, and "c" and a position for changes. Counts are not logged.
        StringBuilder log = new StringBuilder();
        AsyncListDiffer<T> differ = new AsyncListDiffer<>(new ListUpdateCallback() {
            public void onInserted(int position, int count) { log.append("+").append(position); }
            public void onRemoved(int position, int count) { log.append("-").append(position); }
            public void onMoved(int from, int to) { log.append("m"); }
            public void onChanged(int position, int count, Object payload) { log.append("c").append(position); }
        }, new AsyncDifferConfig.Builder<>(callback).setBackgroundThreadExecutor(Runnable::run).build());
        differ.submitList(old);
        // The first submit into an empty differ reports the whole list as inserted. Clearing the
        // log here leaves only the changes from old to now.
        log.setLength(0);
        differ.submitList(now);
        // The diff result is posted to the main thread, so nothing is logged until the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        return log.toString();
    }

    static ReactionEntry reaction(String emoji, int count) {
        ReactionEntry r = new ReactionEntry();
        r.emoji = emoji;
        r.count = count;
        // Both reactions in every comparison get equal users, so only emoji and count differ.
        r.users = new ArrayList<>(Arrays.asList("a", "b"));
        return r;
    }

    @Test
    public void listAdaptersDiffWithTheCallbacks() {
        MultiTypeDiffCallback reactions = new MultiTypeDiffCallback(8);
        // Equal reactions produce no update at all.
        assertEquals("", updates(reactions, Arrays.asList(reaction("x", 2)), Arrays.asList(reaction("x", 2))));
        // Changing only the count gives a removal and an insert at 0 rather than "c0", so this
        // callback treats the count as part of the item's identity.
        assertEquals("-0+0", updates(reactions, Arrays.asList(reaction("x", 2)), Arrays.asList(reaction("x", 3))));

        ListItem a = new ListItem(1, "a");
        // Same id 1 with new text "b" is the same item with changed contents, so "c0".
        assertEquals("c0", updates(new SimpleItemDiffCallback(), Arrays.asList(a), Arrays.asList(new ListItem(1, "b"))));
        // The equal value "v" stays in place and "w" is inserted at position 1.
        assertEquals("+1", updates(ValueDiffCallback.INSTANCE, Arrays.asList(new ValueItem("v")), Arrays.asList(new ValueItem("v"), new ValueItem("w"))));

        SectionRow section = new SectionRow(), section2 = new SectionRow();
        // The two section rows are separate objects with the same body, so matching them depends
        // on comparing values, not references.
        section.body = section2.body = "s";
        List<ListRow> rows = Arrays.asList(section, new DividerRow(), new IdRow(5, 1));
        // The section, divider and IdRow(5, 1) all match their counterparts, so there is no
        // update.
        assertEquals("", updates(new FilterItemDiffCallback(), rows, Arrays.asList(section2, new DividerRow(), new IdRow(5, 1))));
        // Changing the IdRow's first value from 5 to 6 makes it a different item at position 2.
        assertEquals("-2+2", updates(new FilterItemDiffCallback(), rows, Arrays.asList(section2, new DividerRow(), new IdRow(6, 1))));
    }

    @Test
    @SuppressWarnings("removal")
    public void textTypesCompareByValue() {
        // Type ids unboxed from different objects are still equal.
        TextItem t = new TextItem("k", new Integer(1), "hi", null), t2 = new TextItem("k", new Integer(1), "hi", null);
        // new Integer bypasses the small-value box cache, so the two type ids are different
        // objects. A reference comparison would fail here, and the assertion passes only through a
        // value comparison.
        assertTrue(new MultiTypeDiffCallback(4).areContentsTheSame(t, t2));
    }
}
