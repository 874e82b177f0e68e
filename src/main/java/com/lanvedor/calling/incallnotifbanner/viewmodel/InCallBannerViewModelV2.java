package com.lanvedor.calling.incallnotifbanner.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.lanvedor.calling.incallnotifbanner.data.InCallBannerType;

import java.util.List;

import app.dispatch.CallManager;
import app.dispatch.CallNotifState;
import app.dispatch.ConfigUtils;
import app.dispatch.Function2;
import app.dispatch.InCallParticipantClickFunction;
import app.dispatch.SessionRef;
import app.dispatch.VoipCallEngine;

/** The in-call banner's state: the engine's banners and the participant banners made here. */
public class InCallBannerViewModelV2 extends AndroidViewModel {
    public final VoipCallEngine engine;
    public final SessionRef bannerState = new SessionRef();
    public final SessionRef dismissRequest = new SessionRef();
    /** The participants whose list the user asked to see from a banner. */
    public final SessionRef participantListRequest = new SessionRef();

    public InCallBannerViewModelV2(Application application) {
        super(application);
        engine = ((CallManager) ConfigUtils.fromContext(application).callManager.get()).engine;
    }

    /** A banner naming the participants, whose button opens their list. */
    public void showParticipantBanner(List participants, InCallBannerType type) {
        Function2 buttonClick = new InCallParticipantClickFunction(this, 0);
        String text = getApplication().getString(com.wewhatsapp.R.string.call_participants_joined,
                android.text.TextUtils.join(", ", participants));
        bannerState.update(new CallNotifState(text, (View.OnClickListener) buttonClick.invoke(participants, type)));
    }

    public void onParticipantButtonClicked(List participants, InCallBannerType type) {
        participantListRequest.update(participants);
        dismissRequest.update(true);
    }
}
