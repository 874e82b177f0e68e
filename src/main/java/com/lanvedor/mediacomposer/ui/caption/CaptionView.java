/*
 * Text field that carries a VisibilityState bound to itself and shows the add-caption string as
 * its hint while empty.
 */
package com.lanvedor.mediacomposer.ui.caption;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import app.dispatch.VisibilityState;

import com.wewhatsapp.R;

/** The caption's text field. */
public class CaptionView extends AppCompatEditText {
    public final VisibilityState visibility = new VisibilityState(this);

    public CaptionView(Context context) {
        super(context);
        setHint(R.string.add_caption);
    }
}
