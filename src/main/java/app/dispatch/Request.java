package app.dispatch;

/** A media request that a dispatcher sends. */
public class Request {
    public Object payload;
    public String label;
}
