/*
 * Bundles one registry, executor provider, contact store and group info store, each created with
 * the scope and held in a final field.
 */
package app.dispatch;

/** The objects that a conversation-row component gets. */
public class ComponentScope {
    public final ComponentRegistry registry = new ComponentRegistry();
    public final ExecutorProvider executorProvider = new ExecutorProvider();
    public final ContactStore contactStore = new ContactStore();
    public final GroupInfoStore groupInfoStore = new GroupInfoStore();
}
