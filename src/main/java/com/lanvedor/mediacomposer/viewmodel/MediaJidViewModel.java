/*
 * ViewModel holding the recipient state, a recipient repository and a list given at construction;
 * all three references are final and set only there.
 */
package com.lanvedor.mediacomposer.viewmodel;

import androidx.lifecycle.ViewModel;

import app.dispatch.JidRepository;
import app.dispatch.MediaJidState;

import java.util.List;

/** The composer's recipients. */
public class MediaJidViewModel extends ViewModel {
    public final MediaJidState state;
    public final JidRepository jidRepository;
    public final List jids;

    public MediaJidViewModel(MediaJidState state, JidRepository jidRepository, List jids) {
        this.state = state;
        this.jidRepository = jidRepository;
        this.jids = jids;
    }
}
