package app.dispatch;

/** After the keyboard animation ended, as kind 41 does. */
public class SheetShowCallback implements Runnable {
    public final ExpressionsSheet sheet;

    public SheetShowCallback(ExpressionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        ActionRunnable.create(sheet, 41).run();
    }
}
