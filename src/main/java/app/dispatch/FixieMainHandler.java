/*
 * Lazily fetches the main-thread Handler by calling ActivityThread's getHandler through
 * reflection, then wraps it in a HandlerWrapper cached in a static field so later calls reuse it.
 */
package app.dispatch;

import android.app.ActivityThread;
import android.os.Handler;

import com.lanvedor.util.Log;

import java.lang.reflect.Method;

public abstract class FixieMainHandler {
   public static HandlerWrapper fixieHandler;

   // Lazily wraps the main thread handler, obtained reflectively from ActivityThread.
   public static HandlerWrapper getFixieHandler() {
      HandlerWrapper wrapper = fixieHandler;
      if (wrapper == null) {
         Handler handler;
         try {
            ActivityThread thread = ActivityThread.currentActivityThread();
            Method method = ReflectUtil.getDeclaredMethod(ActivityThread.class, "getHandler");
            // setAccessible lets the reflective call succeed even if getHandler is not public.
            method.setAccessible(true);
            handler = (Handler)ReflectUtil.invokeMethod(thread, method);
            // A null handler or any exception returns null without caching anything, so the next
            // call retries the whole lookup.
            if (handler == null) {
               Log.w("Fixie ActivityThread main handler unexpectedly null");
               return null;
            }
         } catch (Exception e) {
            return null;
         }

         fixieHandler = new HandlerWrapper(handler);
         return fixieHandler;
      } else {
         return wrapper;
      }
   }
}
