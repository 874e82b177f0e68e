package app.dispatch;

/** The screen that shows a status tray: its detail value is how many statuses autoplay takes. */
public class StatusOwner {
    public final Info info;

    public StatusOwner(ValueItem detail) {
        this.info = new Info(detail);
    }

    public static class Info {
        public final ValueItem detail;

        public Info(ValueItem detail) {
            this.detail = detail;
        }
    }
}
