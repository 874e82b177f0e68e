/*
 * Builds a static list at class load from the label "external_resources_data" and a names array.
 */
package app.dispatch;

import java.util.List;

public abstract class ExternalResourcesKeys {
   public static final List keys;

   static {
      String[] names = StringArrays.create();
      names[0] = "data";
      // Only index 0 is written, and the count of 1 tells createList how many names to use.
      keys = Checks.createList("external_resources_data", names, 1);
   }
}
