package com.lanvedor.mediacomposer;

import androidx.fragment.app.Fragment;

/** The composer's page of one media item. */
public class MediaComposerFragment extends Fragment {
    public MediaComposerFragment(int layoutId) {
        super(layoutId);
    }
}
