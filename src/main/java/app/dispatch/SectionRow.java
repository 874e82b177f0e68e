package app.dispatch;

/** A row that heads a section, with optional meta data and attachment. */
public class SectionRow extends ListRow {
    public RowMeta meta;
    public Object attachment;
}
