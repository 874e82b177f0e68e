package app.dispatch;

/** Reads the result out of a reply that fits its request. */
public interface ResponseHandler {
    Object onReply(ParsedIq reply);
}
