package com.lanvedor.gallery;

import android.text.format.Formatter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A gallery of media files with the total size of them. */
public abstract class MediaGalleryFragmentBase extends Fragment {
    public long totalSize;
    public TextView totalLabel;

    public void updateTotalLabel() {
        totalLabel.setText(Formatter.formatShortFileSize(totalLabel.getContext(), totalSize));
    }
}
