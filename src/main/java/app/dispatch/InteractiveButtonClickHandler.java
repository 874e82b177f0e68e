/*
 * Handles selection of an interactive message button by logging flow events and handing the
 * message to the button's FlowActionHandler. All inputs are fixed at construction. onSelect builds
 * a FlowsInteractionDetailsBehavior for the message, then takes the single-flow path when the
 * content has at most one button. Otherwise it takes the multiple-flow path, which also receives
 * the selected index. Nothing happens when showFlows is true.
 */
package app.dispatch;

import com.lanvedor.conversation.conversationrow.InteractiveMessageButton;

public final class InteractiveButtonClickHandler implements InteractiveButtonListener {

    public final InteractiveMessageButton button;
    public final FMessage message;
    public final InteractiveMessageContent interactiveMessage;
    public final boolean showFlows;

    public InteractiveButtonClickHandler(InteractiveMessageButton interactiveMessageButton, FMessage fMessage, InteractiveMessageContent interactiveMessage, boolean showFlows) {
        this.button = interactiveMessageButton;
        this.showFlows = showFlows;
        this.interactiveMessage = interactiveMessage;
        this.message = fMessage;
    }

    @Override
    public final void onSelect(int buttonIndex) {
        InteractiveMessageButton interactiveMessageButton = button;
        boolean flowsShown = showFlows;
        InteractiveMessageContent interactiveMessageContent = interactiveMessage;
        FMessage fMessage = message;
        if (!flowsShown) {
            FlowsInteractionDetailsBehavior flowsBehaviors = FlowsBehaviorFactory.create(fMessage, interactiveMessageContent.hasFlows() ? 5 : 0);
            // Zero or one button counts as a single flow. Only on this path are flow events
            // logged, and only if the content has flows.
            if (interactiveMessageContent.body.buttons.size() <= 1) {
                if (interactiveMessageContent.hasFlows()) {
                    ButtonMeta buttonMeta = ButtonMetaHelper.getButtonMeta(fMessage);
                    // Button metadata may be absent; the logged display name and button id are
                    // then null.
                    String displayName = buttonMeta != null ? buttonMeta.displayName : null;
                    FlowLogger flowLogger = (FlowLogger) interactiveMessageButton.flowLoggerProvider.get();
                    flowLogger.logEvent(fMessage.getKeyId(), displayName);
                    // The extra event with code 45 is logged only for messages whose info is not
                    // marked as sent.
                    if (!fMessage.info.isSent) {
                        FlowLogger flowLogger2 = (FlowLogger) interactiveMessageButton.flowLoggerProvider.get();
                        FKey keyId = fMessage.getKeyId();
                        String buttonId = null;
                        if (buttonMeta != null) {
                            buttonId = buttonMeta.id;
                        }
                        FlowLogger.logEventWithCode(flowLogger2, keyId, buttonId, 45);
                    }
                }
                ((FlowActionHandler) interactiveMessageButton.flowActionHandlerProvider.get()).handleSingleFlow(interactiveMessageButton.getContext(), flowsBehaviors, fMessage);
                return;
            }
            ((FlowActionHandler) interactiveMessageButton.flowActionHandlerProvider.get()).handleMultipleFlows(interactiveMessageButton.getContext(), flowsBehaviors, fMessage, buttonIndex);
        }
    }
}
