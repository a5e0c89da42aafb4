/*
 * Coroutine that treats a child failing with FlowCancellationException as handled, answering true
 * without cancelling itself. Any other cause goes to cancelImpl, and its answer is returned.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import coroutines.ResumableContinuation;


public final class ProducerCoroutine extends ResumableContinuation {
    public ProducerCoroutine(Continuation continuation2, CoroutineContext context) {
        super(continuation2, context);
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return th instanceof FlowCancellationException || cancelImpl$kotlinx_coroutines_core(th);
    }
}
