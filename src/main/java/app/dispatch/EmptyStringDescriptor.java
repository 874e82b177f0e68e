/*
 * Creates one shared FieldDescriptor at class load that uses STRING for both types.
 */
package app.dispatch;

public abstract class EmptyStringDescriptor {
   public static final FieldDescriptor emptyDescriptor;

   static {
      FieldType type = FieldType.STRING;
      emptyDescriptor = new FieldDescriptor(type, type, "", "");
   }
}
