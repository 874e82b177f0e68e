/*
 * Only stores six collaborators, each passed to the constructor and kept final. It extends
 * ViewModel but has no no-argument constructor, so the default ViewModelProvider factory cannot
 * build it; it has to come from a factory that supplies these six arguments.
 */
package com.lanvedor.conversation.conversationrow.components.contextcard;

import androidx.lifecycle.ViewModel;

import com.lanvedor.protocol.SetGroupDescriptionProtocolHelper;

import app.dispatch.ContactStore;
import app.dispatch.ExecutorProvider;
import app.dispatch.GroupDescriptionEditor;
import app.dispatch.GroupInfoStore;
import app.dispatch.ViewModelOwner;

/** The context card that asks a group's admins to add a description. */
public class GroupDescriptionAddUpsellViewModel extends ViewModel {
    public final ContactStore contactStore;
    public final GroupDescriptionEditor editor;
    public final ViewModelOwner owner;
    public final SetGroupDescriptionProtocolHelper protocolHelper;
    public final ExecutorProvider executor;
    public final GroupInfoStore groupInfoStore;

    public GroupDescriptionAddUpsellViewModel(ContactStore contactStore, GroupDescriptionEditor editor, ViewModelOwner owner,
            SetGroupDescriptionProtocolHelper protocolHelper, ExecutorProvider executor, GroupInfoStore groupInfoStore) {
        this.contactStore = contactStore;
        this.editor = editor;
        this.owner = owner;
        this.protocolHelper = protocolHelper;
        this.executor = executor;
        this.groupInfoStore = groupInfoStore;
    }
}
