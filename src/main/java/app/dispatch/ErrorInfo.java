/*
 * Holds a failed request's code and message; toDetails turns code 404 with message "not found"
 * into "error 404: not found".
 */
package app.dispatch;

/** The error a request failed with. */
public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static String toDetails(ErrorInfo error) {
        return "error " + error.code + ": " + error.message;
    }
}
