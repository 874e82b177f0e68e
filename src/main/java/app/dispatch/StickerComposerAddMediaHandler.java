/*
 * Callback that adds a picked URI to the host media composer and refreshes its UI. The URI is
 * appended to the mode's item list, the list is republished and a position is recorded. A new
 * ComposerMedia with a fresh id and the URI's mime type is then registered, and the banner, strip,
 * panel, toolbar and title are updated. A null URI or a missing host skips all of that, but the
 * fragment state is refreshed in every case.
 */
package app.dispatch;

import android.net.Uri;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.StickerComposerFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StickerComposerAddMediaHandler extends LambdaBase implements UnaryFunction {

    public final StickerComposerFragment fragment;

    public StickerComposerAddMediaHandler(StickerComposerFragment component) {
        super(1);
        this.fragment = component;
    }

    @Override
    public Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            ComposerHostActivity hostActivity = fragment.getHostActivity();
            if (hostActivity != null) {
                MediaComposerActivity mediaComposerActivity = (MediaComposerActivity) hostActivity;
                ComposerMode composerMode = mediaComposerActivity.mode;
                List list = composerMode.items;
                // The mode's list is changed in place; liveItems receives a read-only view of it
                // and setItems a copy.
                list.add(uri);
                composerMode.liveItems.setValue(Collections.unmodifiableList(list));
                composerMode.setItems(Iterables.copyList(list));
                mediaComposerActivity.positions.put(uri, AttrNames.withDefault(ComposerMode.fromActivity(mediaComposerActivity), 1L));
                MediaRegistry mediaRegistry = mediaComposerActivity.mediaRegistry;
                ComposerMedia composerMedia = new ComposerMedia(uri);
                composerMedia.setId(ConfigUtils.generateId());
                composerMedia.setMimeType(FileUtils.getMimeType(uri));
                Map map = mediaRegistry.items;
                // The put holds the items map's lock, so code that locks the same map sees the
                // entry fully added.
                synchronized (map) {
                    map.put(uri, composerMedia);
                }
                ProgressBanner progressBanner = mediaComposerActivity.banner;
                if (progressBanner != null) {
                    progressBanner.refresh();
                }
                // The strip is told its data changed before the panel expands, so the new item is
                // listed when it opens.
                mediaComposerActivity.panel.strip.adapter.notifyDataSetChanged();
                mediaComposerActivity.panel.setExpanded(true);
                mediaComposerActivity.toolbar.update(mediaComposerActivity.mode.getSelection(), !mediaComposerActivity.hasSingleItem());
                MediaComposerActivity.updateTitle(mediaComposerActivity, mediaComposerActivity.mode.getSelection());
            }
        }
        StickerComposerFragment.refreshState(fragment);
        return UnitResult.INSTANCE;
    }
}
