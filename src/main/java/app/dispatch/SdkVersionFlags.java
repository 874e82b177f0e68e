/*
 * Records once, at class load, whether the running SDK level passes ActivityIntentHelper.isAtLeast
 * against Nougat.
 */
package app.dispatch;

import android.os.Build;

public abstract class SdkVersionFlags {
   public static final boolean isAtLeastNougat;

   static {
      isAtLeastNougat = ActivityIntentHelper.isAtLeast(Build.VERSION.SDK_INT, Build.VERSION_CODES.N);
   }
}
