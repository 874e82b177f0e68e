/*
 * Gathers the conversation screen's shared objects in one base class. Some are built with the
 * screen, and others are handed to LazyProviders.of as constructor references or lambdas. chatJid
 * is left for subclasses to set.
 */
package app.dispatch;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/** The conversation screen's objects that ViewObjectProvider builds its parts from. */
public abstract class ConversationHost extends DialogHostActivity implements ViewHost {
    /**
     * Null until a subclass assigns it. ConversationScreen sets it only when its intent carries a
     * "jid" extra, so readers must allow for null.
     */
    public ChatJid chatJid;
    public final AbPropsManager abProps = new AbPropsManager();
    public final LazyProvider themeDataProvider = LazyProviders.of(ThemeDataSource::new);
    public final LazyProvider colorSchemeProvider = LazyProviders.of(() -> new ColorScheme(0xFFFFFFFF, 0xFFD9FDD3));
    public final ConversationList conversationList = new ConversationList();
    public final ChatClassifier chatClassifier = new ChatClassifier();
    public final LazyProvider featureCheckerProvider = LazyProviders.of(ChatFeatureChecker::new);
    public final Set<Object> groupJids = new HashSet<>();
    public final LazyProvider bannerSourceProvider = LazyProviders.of(BannerSource::new);
    public final BannerState bannerState = new BannerState();
    public final LazyProvider chatRepoSource = LazyProviders.of(ChatRepo::new);
    public final LazyProvider pinConfigProvider = LazyProviders.of(PinnedMessagesConfig::new);
    public final BannerAnimator bannerAnimator = new BannerAnimator();
}
