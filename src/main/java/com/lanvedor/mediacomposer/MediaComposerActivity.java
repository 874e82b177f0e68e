package com.lanvedor.mediacomposer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.BaseActivity;
import app.dispatch.CommonConstants;
import app.dispatch.ComposerHostActivity;
import app.dispatch.ComposerMode;
import app.dispatch.FileUtils;
import app.dispatch.MediaRegistry;
import app.dispatch.ProgressBanner;

import com.lanvedor.mediacomposer.ui.caption.CaptionFragment;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Composes the media of the intent's URIs before they are sent: the selected one's editor (a sticker
 * maker when asked for, else by its type), its caption and the strip of all of them.
 */
public class MediaComposerActivity extends BaseActivity implements ComposerHostActivity {
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_STICKER = "sticker";

    public ComposerMode mode;
    public final HashMap<Uri, Long> positions = new HashMap<>();
    public final MediaRegistry mediaRegistry = new MediaRegistry();
    public ProgressBanner banner;
    public Panel panel;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_composer);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        mode = new ComposerMode(uris != null ? uris : new ArrayList<>());
        for (int i = 0; i < mode.items.size(); i++) {
            positions.put((Uri) mode.items.get(i), (long) i);
        }
        banner = new ProgressBanner(findViewById(R.id.media_count), mode);
        banner.refresh();
        panel = new Panel(findViewById(R.id.media_strip), new Strip(this));
        panel.setExpanded(!hasSingleItem());
        toolbar = new Toolbar(findViewById(R.id.remove_media));
        boolean sticker = getIntent().getBooleanExtra(EXTRA_STICKER, false);
        mode.captionShown.setValue(!sticker);
        Uri selection = mode.getSelection();
        if (savedInstanceState == null) {
            String type = selection == null ? null : FileUtils.getMimeType(selection);
            MediaComposerFragment editor = sticker ? new StickerComposerFragment()
                    : type != null && type.startsWith("video/") ? new VideoComposerFragment() : new ImageComposerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.composer_fragment, MediaComposerFragment.withUri(editor, selection))
                    .add(R.id.caption_container, new CaptionFragment())
                    .commitNow();
        }
        toolbar.update(selection, !hasSingleItem());
        updateTitle(this, selection);
    }

    public boolean hasSingleItem() {
        return mode.items.size() == 1;
    }

    public static void updateTitle(MediaComposerActivity activity, Uri selection) {
        activity.setTitle(selection == null ? "" : selection.getLastPathSegment());
    }

    @Override
    public MediaRegistry getMediaRegistry() {
        return mediaRegistry;
    }

    /** The strip of all media, shown while there is more than one. */
    public static class Panel {
        public final RecyclerView view;
        public final Strip strip;

        public Panel(RecyclerView view, Strip strip) {
            this.view = view;
            this.strip = strip;
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            view.setAdapter(strip.adapter);
        }

        public void setExpanded(boolean expanded) {
            view.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    /** The names of the media in the list that the mode shows. */
    public static class Strip {
        public final RecyclerView.Adapter<CommonConstants> adapter;

        public Strip(MediaComposerActivity activity) {
            adapter = new RecyclerView.Adapter<CommonConstants>() {
                @Override
                public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new CommonConstants(new TextView(parent.getContext()));
                }

                @Override
                public void onBindViewHolder(CommonConstants holder, int position) {
                    ((TextView) holder.itemView).setText(((Uri) activity.mode.shown.get(position)).getLastPathSegment());
                }

                @Override
                public int getItemCount() {
                    return activity.mode.shown.size();
                }
            };
        }
    }

    /** The remove button, shown while there is more than one medium to remove from. */
    public static class Toolbar {
        public final View remove;

        public Toolbar(View remove) {
            this.remove = remove;
        }

        public void update(Uri selection, boolean multiple) {
            remove.setVisibility(selection != null && multiple ? View.VISIBLE : View.GONE);
        }
    }
}
