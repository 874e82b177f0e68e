package app.dispatch;

/** The composer's editor: its mode and the page it shows. */
public class ComposerEditor {
    public Object mode = 0;
    public int page;

    public void setPage(int page) {
        this.page = page;
    }
}
