/*
 * Gets the call engine from the app's call manager. Through createLink it fills three SessionRefs
 * that CallLinkActivity observes: the state, the description and the share title.
 */
package com.lanvedor.calling.calllink.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.wewhatsapp.R;

import app.dispatch.CallLinkState;
import app.dispatch.CallManager;
import app.dispatch.ConfigUtils;
import app.dispatch.SessionRef;
import app.dispatch.VoipCallEngine;

/** Makes a call link and gives the screen's state and texts. */
public class CallLinkViewModel extends AndroidViewModel {
    public final VoipCallEngine engine;
    public final SessionRef linkState = new SessionRef();
    public final SessionRef description = new SessionRef();
    public final SessionRef shareTitle = new SessionRef();

    public CallLinkViewModel(Application application) {
        super(application);
        engine = ((CallManager) ConfigUtils.fromContext(application).callManager.get()).engine;
    }

    /** Loading (0), then the link (1) or the error of a link not made (2). */
    public void createLink(int callType) {
        // Any non-zero call type, not just one value, picks the video description.
        description.update(callType != 0 ? R.string.call_link_video_description : R.string.call_link_voice_description);
        shareTitle.update(R.string.call_link_share_title);
        // The loading state goes out before the engine call, with no link and no share text.
        linkState.update(new CallLinkState(0, null, R.color.call_link_placeholder_text, R.string.call_link_placeholder, callType, 0));
        String link = engine.createLink(callType);
        // A null link from the engine gives state 2; any other link gives state 1, with the link
        // and the share text.
        linkState.update(new CallLinkState(link != null ? 1 : 2, link, R.color.call_link_placeholder_text, R.string.call_link_placeholder,
                callType, R.string.call_link_share_text));
    }
}
