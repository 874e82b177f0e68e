package app.dispatch;

import androidx.core.os.OperationCanceledException;

/** Thrown by work that stops because it was cancelled. */
public class TransientException extends OperationCanceledException {
}
