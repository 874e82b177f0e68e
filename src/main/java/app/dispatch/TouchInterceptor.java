package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

/** Sees the touches of a list; answers whether it takes them. */
public interface TouchInterceptor {
    boolean intercept(MotionEvent event, View anchor, boolean flag);
}
