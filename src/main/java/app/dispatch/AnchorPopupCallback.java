package app.dispatch;

/** The actions of the popup that an ImagePopupAnchor opens; kind 0 is the image preview. */
public final class AnchorPopupCallback implements PopupCallback {
    public final ImagePopupAnchor anchor;
    public final int kind;

    public AnchorPopupCallback(ImagePopupAnchor anchor, int kind) {
        this.anchor = anchor;
        this.kind = kind;
    }

    /** An action on the preview opens the image as a tap on it does. */
    @Override
    public void onAction(int action) {
        anchor.imageView.performClick();
    }
}
