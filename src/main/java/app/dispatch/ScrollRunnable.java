package app.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.Reference;

/** Scrolling posted for later, as its kind says; reason tells why it was posted. */
public final class ScrollRunnable implements Runnable {
    public final Object reason;
    public final Integer position;
    public final Reference layoutManager;
    public final int kind;

    public ScrollRunnable(Object reason, Integer position, Reference layoutManager, int kind) {
        this.reason = reason;
        this.position = position;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                // Puts the row back at the top, unless the layout manager is gone by now.
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager.get();
                if (manager != null) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
                break;
            }
            default:
                break;
        }
    }
}
