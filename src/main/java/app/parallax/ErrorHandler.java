/*
 * Routes uncaught coroutine exceptions to one of six private handlers, chosen by an index fixed at
 * construction. The element sits in a CoroutineContext under the key the caller supplies.
 * kotlinx.coroutines finds exception handlers by CoroutineExceptionHandler.Key, so any other key
 * keeps this element from being found that way.
 */
package app.parallax;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Indexes 0 to 4 pick stages 1 to 5, and every other value, such as 5, 9 or -1, goes to stage
     * 6.
     */
    public final int index;

    /**
     * Adding this element to a context that already holds one with the same key replaces the
     * earlier element.
     */
    public ErrorHandler(CoroutineContext.Key key, int index) {
        super(key);
        this.index = index;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {

        switch (this.index) {

            case (0):
                this.handleStage1(context, throwable);
                break;

            case (1):
                this.handleStage2(context, throwable);
                break;

            case (2):
                this.handleStage3(context, throwable);
                break;

            case (3):
                this.handleStage4(context, throwable);
                break;

            case (4):
                this.handleStage5(context, throwable);
                break;

            default:
                this.handleStage6(context, throwable);
                break;
        }
    }

    private final void handleStage1(CoroutineContext context, Throwable throwable) {
    }

    private final void handleStage2(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void handleStage3(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void handleStage4(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void handleStage5(CoroutineContext coroutineContext, Throwable throwable) {

    }

    private final void handleStage6(CoroutineContext coroutineContext, Throwable throwable) {

    }
}
