/*
 * Predicate over user jids that is true only when the jid is neither blocked nor a known contact
 * in the repository.
 */
package app.dispatch;

import com.lanvedor.jid.UserJid;

public final class JidBlockCheck extends LambdaBase implements UnaryFunction {
    public final ChatRepository repository;

    public JidBlockCheck(ChatRepository chatRepository) {
        super(1);
        this.repository = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        UserJid userJid = (UserJid) obj;
        NullCheckHelper.checkParam(userJid, 0);
        // The contact lookup runs only when the jid is not blocked.
        return Boolean.valueOf(!this.repository.blocklist.isBlocked(userJid) && !this.repository.contacts.isContact(userJid));
    }
}
