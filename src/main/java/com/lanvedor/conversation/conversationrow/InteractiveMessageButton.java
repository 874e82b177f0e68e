package com.lanvedor.conversation.conversationrow;

import android.content.Context;
import android.widget.Button;

import app.dispatch.FlowActionHandler;
import app.dispatch.FlowLogger;
import app.dispatch.FMessage;
import app.dispatch.InteractiveButtonClickHandler;
import app.dispatch.InteractiveMessageContent;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;

/** A button of an interactive message row; a tap hands its index to the click handler. */
public class InteractiveMessageButton extends Button {
    public final LazyProvider flowLoggerProvider = LazyProviders.of(FlowLogger::new);
    public final LazyProvider flowActionHandlerProvider;

    public InteractiveMessageButton(Context context, FlowActionHandler flowActionHandler) {
        super(context);
        flowActionHandlerProvider = LazyProviders.of(() -> flowActionHandler);
    }

    public void bind(FMessage message, InteractiveMessageContent content, int buttonIndex, boolean showFlows) {
        InteractiveButtonClickHandler handler = new InteractiveButtonClickHandler(this, message, content, showFlows);
        // The handler may be shared by several buttons: each click routes with its own content.
        setOnClickListener(v -> {
            ((FlowActionHandler) flowActionHandlerProvider.get()).content = content;
            handler.onSelect(buttonIndex);
        });
    }
}
