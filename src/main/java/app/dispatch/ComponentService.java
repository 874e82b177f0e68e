package app.dispatch;

/** A service of one component. */
public class ComponentService {
}
