/*
 * Cancellation with a message whose fillInStackTrace skips capture and leaves an empty trace.
 * ProducerCoroutine treats it as handled.
 */
package flow;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {
    public FlowCancellationException(String str) {
        super(str);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
