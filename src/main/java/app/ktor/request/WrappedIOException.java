package app.ktor.request;

import java.io.IOException;

/**
 * Wraps a non-IO failure so it can be thrown as an IOException.
 */
public final class WrappedIOException extends IOException {

    public WrappedIOException(Throwable cause) {
        // The cause is kept, so callers can unwrap the original failure.
        super(cause);
    }
}
