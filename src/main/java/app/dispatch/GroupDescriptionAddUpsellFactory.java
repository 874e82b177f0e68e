/*
 * Builds a GroupDescriptionAddUpsellViewModel from dependencies held in a ComponentScope, and
 * takes that scope from one of two kinds of source object chosen by type.
 */
package app.dispatch;

import com.lanvedor.conversation.conversationrow.components.contextcard.GroupDescriptionAddUpsellViewModel;
import com.lanvedor.protocol.SetGroupDescriptionProtocolHelper;

public class GroupDescriptionAddUpsellFactory implements ViewModelFactory {

    public final int type;
    public final Object source;

    public GroupDescriptionAddUpsellFactory(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public GroupDescriptionAddUpsellViewModel createViewModel(ViewModelOwner viewModelOwner) {
        ComponentScope componentScope;
        // Type 0 reads the scope from a Payload. Any other value casts the source to an Observer,
        // so a source that does not match its type fails with ClassCastException.
        switch (type) {
            case 0:
                componentScope = ((Payload)source).scope;
                break;
            default:
                componentScope = ((Observer)source).scope;
                break;
        }
        ExecutorProvider executor = ViewHelpers
                .getExecutorProvider(componentScope);
        ContactStore contactStore = ViewHelpers
                .getContactStore(componentScope);
        // The editor and protocol helper are fetched from the registry's providers on each call,
        // so each view model gets what those providers return at creation time.
        ComponentRegistry registry = componentScope.registry;
        return new GroupDescriptionAddUpsellViewModel(
                contactStore,
                (GroupDescriptionEditor) ComponentRegistry.getEditorProvider(registry).get(),
                viewModelOwner,
                (SetGroupDescriptionProtocolHelper) ComponentRegistry.getProtocolHelperProvider(registry).get(),
                executor,
                ViewHelpers.getGroupInfoStore(componentScope));
    }
}
