/*
 * A ViewModel factory that builds the postcode view model of one business by handing the stored
 * user id to PostcodeViewModelFactory.
 */
package app.dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.jid.UserJid;

/** The view-model factory of the postcode screen for one business. */
public final class PostcodeFactory implements ViewModelProvider.Factory {
    public final PostcodeViewModelFactory factory;
    public final UserJid userJid;
    public final int kind;

    public PostcodeFactory(PostcodeViewModelFactory factory, UserJid userJid, int kind) {
        this.factory = factory;
        this.userJid = userJid;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever class is asked for, the result is the business's postcode model, and the cast
        // throws ClassCastException if modelClass doesn't match it.
        return modelClass.cast(factory.create(userJid));
    }
}
