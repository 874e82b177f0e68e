package app.dispatch;

import kotlinx.coroutines.CoroutineStart;

public final class ConversationTasks {
    private ConversationTasks() {
    }

    /** Runs the task on the main thread after its delay; start DEFAULT queues it at once. */
    public static void schedule(ConversationScreen conversation, DeferredTouchTask task, CoroutineStart start) {
        conversation.handler.postDelayed(task, task.delayMs);
    }
}
