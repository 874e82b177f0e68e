package app.dispatch;

import java.util.Objects;

/** The username settings' view state: the username and the PIN row's text. */
public final class Label {
    public final String text;
    public final String subtitle;

    public Label(String text, String subtitle) {
        this.text = text;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Label && Objects.equals(text, ((Label) o).text) && Objects.equals(subtitle, ((Label) o).subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, subtitle);
    }
}
