package app.dispatch;

/** A protobuf map field: key and value types and their defaults. */
public class FieldDescriptor {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultKey;
    public final Object defaultValue;

    public FieldDescriptor(FieldType keyType, FieldType valueType, Object defaultKey, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
