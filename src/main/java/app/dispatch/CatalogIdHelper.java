package app.dispatch;

/** Which catalog a screen shows: the business's id, and the kind of catalog. */
public class CatalogIdHelper {
    public String catalogId;
    public int type;

    public String getCatalogId() {
        return catalogId;
    }

    public static int getType(CatalogIdHelper helper) {
        return helper.type;
    }
}
