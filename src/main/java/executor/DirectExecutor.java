package executor;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * Tasks run synchronously, so any exception from a task reaches the caller of execute.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
