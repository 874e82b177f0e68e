package app.dispatch;

/** Names the reader of an AB prop. */
public enum AbPropsKey {
    DEFAULT,
    PRODUCT_BOTTOM_SHEET,
    FLAG_DM_SETTINGS
}
