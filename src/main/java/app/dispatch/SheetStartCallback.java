package app.dispatch;

/** After the keyboard went down, as kind 39 does. */
public class SheetStartCallback implements Runnable {
    public final ExpressionsSheet sheet;

    public SheetStartCallback(ExpressionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        ExpressionsSheet.updateState(sheet);
    }
}
