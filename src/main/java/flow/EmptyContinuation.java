package flow;

import continuations.Continuation2;
import continuations.EmptyExecutionContext;
import continuations.ExecutionContext;

/**
 * Placeholder continuation with an empty context. resumeWith discards any value or failure it
 * receives.
 */
public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
    }
}
