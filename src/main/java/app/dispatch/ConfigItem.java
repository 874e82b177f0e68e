package app.dispatch;

/** A row of a settings list. */
public class ConfigItem {
    /** A value worked out when it is shown, such as text from a resource. */
    public interface Value {
        Object resolve();
    }

    public final String title;
    public final String subtitle;
    public final Object icon;
    public final Value primaryLabel;
    public final Object badge;
    public final int flags;
    public final Value secondaryLabel;
    public final Object rawValue;
    public final Value tint;

    public ConfigItem(String title, String subtitle, Object icon, Value primaryLabel, Object badge, int flags,
                      Value secondaryLabel, Object rawValue, Value tint) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.primaryLabel = primaryLabel;
        this.badge = badge;
        this.flags = flags;
        this.secondaryLabel = secondaryLabel;
        this.rawValue = rawValue;
        this.tint = tint;
    }
}
