package app.tracking2;

/**
 * Handles the server's answer to a sent request.
 */
public interface StartTask {
    /** True when the server accepted the request, so it may be dropped from the queue. */
    boolean b(Singular client, int statusCode, String response);
}
