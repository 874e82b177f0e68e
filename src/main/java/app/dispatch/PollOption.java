package app.dispatch;

/** An option of a poll being written. */
public class PollOption {
    public String text;

    public PollOption(String text) {
        this.text = text;
    }
}
