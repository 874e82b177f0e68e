/*
 * Base page for one composer media item: withUri stores the item's Uri under the "uri" argument
 * key and onCreate reads it back into mediaUri, so withUri has to run before the fragment is
 * created.
 */
package com.lanvedor.mediacomposer;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dispatch.ComposerHostActivity;

/** The composer's page (editor) of one media item. */
public class MediaComposerFragment extends Fragment {
    public Uri mediaUri;

    public MediaComposerFragment() {
    }

    public MediaComposerFragment(int layoutId) {
        super(layoutId);
    }

    public static MediaComposerFragment withUri(MediaComposerFragment fragment, Uri uri) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("uri", uri);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, and a bundle without "uri" leaves
        // mediaUri null.
        mediaUri = requireArguments().getParcelable("uri");
    }

    public ComposerHostActivity getHostActivity() {
        return (ComposerHostActivity) getActivity();
    }
}
