/*
 * Cancellation that carries a value in a transient field, used when a flow is stopped early.
 */
package flow;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object result;

    public FlowAbortException(Object obj) {
        super("Flow was aborted, no more elements needed");
        this.result = obj;
    }

    /**
     * Skips stack capture and leaves the trace empty.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
