/*
 * Holds one RowCustomizer per chat kind, each made with its kind's name, so callers pick a
 * customizer by field rather than by string.
 */
package app.dispatch;

public class RowCustomizers {
    public final RowCustomizer classifiedCustomizer = new RowCustomizer("classified");
    public final RowCustomizer flaggedCustomizer = new RowCustomizer("flagged");
    public final RowCustomizer configuredCustomizer = new RowCustomizer("configured");
    public final RowCustomizer groupCustomizer = new RowCustomizer("group");
    public final RowCustomizer defaultCustomizer = new RowCustomizer("default");
    public final RowCustomizer featureCustomizer = new RowCustomizer("feature");
}
