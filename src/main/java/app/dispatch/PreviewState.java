package app.dispatch;

/** How the camera preview is drawn. */
public class PreviewState {
    public float alpha;
}
