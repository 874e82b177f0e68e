/*
 * Checks fixed byte and key tables and a set of small single-purpose providers: a percent-byte to
 * float converter, a regex compiler, a pair filter, a tag replacer and an array factory. It also
 * checks that secret bytes are wiped in place and that the main-thread handler wrapper is created
 * once and reused. Each assertion reads a provider's invoke() result directly.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class DataTablesTest {
    /**
     * This marker value sits first in the map. With it and 45 numbered entries, the filter returns
     * 39 pairs starting at k0, so the marker never leads the result.
     */
    static class Special implements SpecialItemType {
    }

    @Test
    public void tablesAndSmallProviders() {
        // The control set is exactly the five codes 20 to 24.
        assertEquals(Set.of((byte) 20, (byte) 21, (byte) 22, (byte) 23, (byte) 24), ControlByteSet.codes);
        // Slot 2 held 2 a second time, so 3 was missing.
        assertEquals(12, FlagByteSet.flags.size());
        assertTrue(FlagByteSet.flags.contains((byte) 3));
        assertEquals(Arrays.asList("data", "external_resources_data"), ExternalResourcesKeys.keys);

        ImageDataHolder image = new ImageDataHolder();
        ByteArrayToFloatListProvider floats = new ByteArrayToFloatListProvider(image);
        // invoke() returns null while percentValues is unset.
        assertNull(floats.invoke());
        image.percentValues = new byte[]{50, -50, 127};
        // Each byte is divided by 100: 50 gives 0.5, -50 gives -0.5 and 127 gives 1.27.
        assertEquals(Arrays.asList(0.5f, -0.5f, 1.27f), floats.invoke());

        Pattern pattern = (Pattern) new RegexPatternCompiler("^b").invoke();
        // "^b" finds "B" at the start of the second line of "a\nB", so the compiled pattern is
        // both multiline and case-insensitive.
        assertTrue(pattern.matcher("a\nB").find());

        LinkedHashMap entries = new LinkedHashMap();
        entries.put("special", new Special());
        for (int i = 0; i < 45; i++) {
            entries.put("k" + i, i);
        }
        ConversationHolder conversation = new ConversationHolder();
        conversation.infoLazy = () -> new InfoHolder(entries);
        List pairs = (List) new FilteredPairListProvider(conversation).invoke();
        assertEquals(39, pairs.size());
        assertEquals("k0", ((ItemPair) pairs.get(0)).first);

        // Only the tag is replaced; the enabled value true carries over to the result.
        TaggedFlag flag = (TaggedFlag) new TaggedFlagTagReplacer("beta").invoke(new TaggedFlag("alpha", true));
        assertEquals("beta", flag.tag);
        assertTrue(flag.enabled);
        // The factory returns an array with the same length as the holder array it was given, here
        // 3.
        assertEquals(3, ((Object[]) new FlowArrayFactory(new FlowHolder[3]).invoke()).length);
    }

    @Test
    public void secretBytesAreWipedOnceAndReportedDestroyed() {
        byte[] key = {1, 2};
        byte[] iv = {3};
        SecretBytes secret = new SecretBytes(key, iv);
        assertFalse(secret.isDestroyed());
        // destroy zeroes the very arrays the caller passed, so the holder keeps references to them
        // and not copies.
        secret.destroy();
        assertTrue(secret.isDestroyed());
        // Both arrays keep their length but every byte becomes 0.
        assertArrayEquals(new byte[2], key);
        assertArrayEquals(new byte[1], iv);
    }

    @Test
    public void fixieHandlerIsTheMainThreadsAndCached() {
        HandlerWrapper wrapper = FixieMainHandler.getFixieHandler();
        // The wrapped handler posts to the main looper.
        assertSame(Looper.getMainLooper(), wrapper.handler.getLooper());
        // A second call returns the same wrapper instance, so the handler is created only once.
        assertSame(wrapper, FixieMainHandler.getFixieHandler());
    }
}
