package app.dispatch;

/** A contact's name as a list shows it, with the kind of name it is (see ReportState). */
public class NameKey {
    public final String category;
    public final String name;

    public NameKey(String category, String name) {
        this.category = category;
        this.name = name;
    }
}
