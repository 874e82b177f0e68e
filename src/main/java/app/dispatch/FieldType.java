package app.dispatch;

/** The wire types of protobuf map keys and values. */
public enum FieldType {
    STRING,
    UINT32,
    MESSAGE
}
