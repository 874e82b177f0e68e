/*
 * Maps a chat jid to the chat found for it in the repository's chats, returning whatever findChat
 * gives back.
 */
package app.dispatch;

public final class JidLookupMapper extends LambdaBase implements UnaryFunction {
    public final ChatRepository repository;

    public JidLookupMapper(ChatRepository chatRepository) {
        super(1);
        this.repository = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.repository.chats.findChat((ChatJid) obj);
    }
}
