/*
 * Holds two lazy providers, each built from a constructor reference: one for a group description
 * editor and one for the protocol helper. The static getters read the matching provider from the
 * registry they are given.
 */
package app.dispatch;

/** The providers of a component scope. */
public class ComponentRegistry {
    public final LazyProvider editorProvider = LazyProviders.of(GroupDescriptionEditor::new);
    public final LazyProvider protocolHelperProvider = LazyProviders.of(com.lanvedor.protocol.SetGroupDescriptionProtocolHelper::new);

    public static LazyProvider getEditorProvider(ComponentRegistry registry) {
        return registry.editorProvider;
    }

    public static LazyProvider getProtocolHelperProvider(ComponentRegistry registry) {
        return registry.protocolHelperProvider;
    }
}
