package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The shapes drawn on an image. */
public class DoodleEditor {
    public final List shapeList = new ArrayList();

    public void addShape(DoodleShape shape) {
        shapeList.add(shape);
    }
}
