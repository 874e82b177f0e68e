/*
 * Runs under Robolectric against the app's dependency graph, taken from the application context.
 * It checks four things: holders open SharedPreferences files under the expected names, config
 * holders read values from the graph's AbPropsManager, fixed config cases and list-row diffs give
 * known results, and lookup providers hand back the graph's own objects. Props are set by id on
 * the shared AbPropsManager before the holders that read them are built and read. Holders with
 * field injection get their source assigned first; reading one without it fails.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.jid.UserJid;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeMap;

import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsConfigLookupsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final AppComponent graph = ConfigUtils.fromContext(app);
    /**
     * Cast to the concrete manager so tests can set props by id.
     */
    final AbPropsManager abProps = (AbPropsManager) graph.abProps.get();

    /**
     * Android hands back one SharedPreferences instance per file name within a context, so
     * `assertSame` against this helper proves which file a holder opened.
     */
    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void namedStoresAndCounters() {
        PreferencesFactory factory = new PreferencesFactory(app);
        // Each holder's lazy value must be the very instance opened by name. Two different
        // holders, one built from the factory and one from the app, share the biz intent store
        // file.
        assertSame(prefs("reg_audio_guidance_prefs"), new AudioGuidanceHolder(factory).prefs.getValue());
        assertSame(prefs("com.lanvedor.biz.analytics_biz_intent_store"), new BizIntentHolder(factory).store.getValue());
        assertSame(prefs("com.lanvedor.biz.analytics_biz_intent_store"), new BizIntentNameHolder(app).store.getValue());
        assertSame(prefs("biz_call_survey_store"), new BizCallSurveyHolder(app).store.getValue());
        assertSame(prefs("ptv_prefs"), new PtvHolder(app).prefs.getValue());
        assertSame(prefs("status_prefs"), new StatusHolder(app).prefs.getValue());
        assertSame(prefs("pref_sticker_shared_file"), new StickerHolder(app).sharedFilePrefs.getValue());
        assertSame(prefs("transcription_daily_logger"), new TranscriptionLoggerHost(app).dailyLoggerPrefs.getValue());

        // The package name plus "_preferences" is the app's default preferences file, where the
        // crosspost counters and biz intent flags live.
        SharedPreferences main = prefs(app.getPackageName() + "_preferences");
        main.edit().putInt("fb_auto_xpost_nux_seen_count", 3).commit();
        CrosspostNuxHost nux = new CrosspostNuxHost(app);
        // The stored 3 is read back, and the manual counter, never written, reads as 0.
        assertEquals(3, ((Number) nux.autoSeenCount.getValue()).intValue());
        assertEquals(0, ((Number) nux.manualSeenCount.getValue()).intValue());

        BizIntentStore store = new BizIntentStore(new BizIntentNameHolder(app));
        // A null batch returns the unit result and writes nothing: the default file still holds
        // only the counter key.
        assertSame(UnitResult.INSTANCE, store.onFetched.invoke(null));
        assertTrue(main.getAll().keySet().equals(Collections.singleton("fb_auto_xpost_nux_seen_count")));
        // Each entry is written to the default file as "<jid>_biz_intent" with its boolean.
        store.onFetched.invoke(new BizIntentBatch(Arrays.asList(new BizIntentEntry(new UserJid("1@s"), true),
                new BizIntentEntry(new UserJid("2@s"), false))));
        // Each read uses a default opposite to the expected value, so the assertion passes only if
        // the key was really written.
        assertTrue(main.getBoolean("1@s_biz_intent", false));
        assertFalse(main.getBoolean("2@s_biz_intent", true));
    }

    @Test
    public void configReadsTheAbPropsStore() {
        PlatformConfigHolder platform = new PlatformConfigHolder();
        platform.abPropsSource = graph.abProps;
        FlagHolder flags = new FlagHolder();
        flags.abPropsSource = graph.abProps;
        // Props of boolean, int and string type are set before any holder below is read.
        abProps.set(11492, true);
        abProps.set(11497, 7);
        abProps.set(2822, 5);
        abProps.set(8817, "a, b,,c");
        assertEquals(true, platform.platformFlag.getValue());
        assertEquals(false, flags.secondaryFlag.getValue());
        assertEquals(false, flags.tertiaryFlag.getValue());
        // The comma list "a, b,,c" is split, each piece trimmed, and the empty piece dropped,
        // giving a, b, c. MediaHolder reads it through the platform holder's source.
        assertEquals(Arrays.asList("a", "b", "c"),
                new MediaHolder(platform, null, null).mediaList.getValue());
        ConfigHolder value = new ConfigHolder();
        value.abPropsSource = graph.abProps;
        assertEquals(5, value.value.getValue());
        // The contact list limit reads 0L here.
        assertEquals(0L, new ContactListHolder(abProps).limit.getValue());
        ConfigSource source = new ConfigSource();
        source.flagSource = graph.abProps;
        source.featureSource = () -> true;
        // The int value comes from the flag source, 7 as set above. The value holder wraps a
        // boolean, true here, with the feature source always true.
        assertEquals(7, source.intValue.getValue());
        assertTrue(((BooleanHolder) source.valueHolder.getValue()).value);

        FeatureFlagHolder contacts = new FeatureFlagHolder();
        contacts.flagSource = () -> false;
        contacts.abPropsHolder = graph.abProps;
        // With its flag source false, the wrapped boolean is false.
        assertFalse(((BooleanHolder) contacts.valueHolder.getValue()).value);
        abProps.set(56, true);
        // One prop alone does not enable the contact feature; only after a second prop is also set
        // does a fresh provider return true.
        assertEquals(false, new ContactFeatureEnabledProvider(contacts).invoke());
        abProps.set(9774, true);
        assertEquals(true, new ContactFeatureEnabledProvider(contacts).invoke());

        // The controller stays null until its prop is set; a new host built afterwards yields one.
        assertNull(new MediaSessionHost(abProps, null, null).controller.getValue());
        abProps.set(13043, true);
        assertNotNull(new MediaSessionHost(abProps, null, null).controller.getValue());
        abProps.set(13030, true);
        // Robolectric's platform has no noise suppressor, so the prop is not read.
        assertEquals(false, new AudioRecorder(null, abProps, null).noiseSuppressorAvailable.getValue());

        // With no source assigned, Kotlin's uninitialized-property error is thrown, and its
        // message names the missing property.
        try {
            new ConfigHolder().value.getValue();
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertTrue(e.getMessage().contains("abPropsSource"));
        }
    }

    @Test
    public void configConstantsAndRowDiffs() {
        // Case 0 yields a set of four directory names; set equality makes the order irrelevant.
        assertEquals(new java.util.LinkedHashSet<>(Arrays.asList("databases", "shared_prefs", "files", "cache")),
                ConfigInvoker.create(0).getValue());
        // Other cases of the same invoker: 1 gives the unit result, 5 gives the string "0", 8 and
        // 9 give curves of points keyed by position.
        assertSame(UnitResult.INSTANCE, new ConfigInvoker(1).invoke());
        assertEquals("0", new ConfigInvoker(5).invoke());
        TreeMap curve = ((CurveHolder) new ConfigInvoker(8).invoke()).points;
        // Curve 8 has 11 points, with 112 at key 0.0 and 16383 at key 1.0.
        assertEquals(11, curve.size());
        assertEquals(112.0, curve.get(0.0));
        assertEquals(16383.0, curve.get(1.0));
        assertEquals(37.0, ((CurveHolder) new ConfigInvoker(9).invoke()).points.get(0.4));

        ConfigItem.Value label = () -> "on";
        ConfigItem row = new ConfigItem("Title", "sub", null, label, null, 0, label, 2, label);
        // Items count as the same despite a new lambda and 2f instead of 2, but not with a
        // different subtitle.
        assertTrue(ConfigDiffCallback.INSTANCE.areItemsTheSame(row, new ConfigItem("Title", "sub", null, () -> "on", null, 0, label, 2f, label)));
        assertFalse(ConfigDiffCallback.INSTANCE.areItemsTheSame(row, new ConfigItem("Title", "other", null, label, null, 0, label, 2, label)));
        // Contents count as equal even with a different subtitle and different numbers, so none of
        // those values take part in the content comparison.
        assertTrue(ConfigDiffCallback.INSTANCE.areContentsTheSame(row, new ConfigItem("Title", "other", null, label, null, 1, label, 3, label)));
    }

    @Test
    public void lookupsGiveTheGraphsObjects() {
        ServiceLocator locator = (ServiceLocator) graph.messagePlatform.get();
        Object bools = new MessagePlatformFeatureProvider(graph.messagePlatform).invoke();
        assertTrue(bools instanceof PlatformBoolService);
        // The provider returns the same instance the service locator holds under that class key.
        assertSame(bools, locator.getService(AppUtils.classKeyOf(PlatformBoolService.class)));
        assertTrue(new ConversationHolder(graph.messagePlatform).featureService.getValue() instanceof PlatformFeatureService);
        SystemServices services = (SystemServices) new SystemServicesProvider((MessageRef) graph.messageRef.get()).invoke();
        assertNotNull(services.get(Context.AUDIO_SERVICE));
        // All six providers return the graph's single call manager object.
        for (ZeroArgFunction lookup : new ZeroArgFunction[]{new WfalManagerProvider(graph.callManager),
                new FbAccountManagerProvider(graph.callManager), new CrosspostMigrationManagerProvider(graph.callManager),
                new WaffleCrosspostEntryPointProvider(graph.callManager), new XFamilyCrosspostEntryPointProvider(graph.callManager),
                new XFamilyGatingProvider(graph.callManager)}) {
            assertSame(graph.callManager.get(), lookup.invoke());
        }
        // The color comes from the context's resources as a bare hex string, with no leading '#'.
        assertEquals("1DAA61", new PromotionColorSource(() -> new ContextSource(app)).colorHex.getValue());
        BannerHost banners = new BannerHost(new PreferencesUtils(prefs("banners")));
        // Each call builds a new repository, but every one shares the host's preferences wrapper.
        PromotionRepository repository = (PromotionRepository) banners.bannerData.invoke();
        assertSame(banners.prefs, repository.prefs);
        assertNotSame(repository, banners.bannerData.invoke());
    }
}
