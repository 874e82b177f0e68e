package app.dispatch;

import com.lanvedor.biz.catalog.postcode.viewmodel.PostcodeViewModel;
import com.lanvedor.jid.UserJid;

/** Makes the postcode view model of a business. */
public class PostcodeViewModelFactory {
    public PostcodeViewModel create(UserJid businessJid) {
        return new PostcodeViewModel(businessJid);
    }
}
