/*
 * Builds a shared FieldDescriptor at class load with UINT32 keys and MESSAGE values.
 */
package app.dispatch;

public abstract class Uint32Descriptor {
   public static final FieldDescriptor uint32Descriptor;

   static {
      FieldType keyType = FieldType.UINT32;
      // The default key comes from ContextHelper, and the default value is DefaultMessage's shared
      // instance.
      Integer defaultKey = ContextHelper.defaultInteger();
      FieldType valueType = FieldType.MESSAGE;
      DefaultMessage defaultValue = DefaultMessage.DEFAULT_INSTANCE;
      uint32Descriptor = new FieldDescriptor(keyType, valueType, defaultKey, defaultValue);
   }
}
