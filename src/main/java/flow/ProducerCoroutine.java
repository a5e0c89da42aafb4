package flow;

import coroutines.ResumableContinuation;

import continuations.Continuation2;
import continuations.ExecutionContext;

public final class ProducerCoroutine extends ResumableContinuation {
    public ProducerCoroutine(Continuation2 continuation2, ExecutionContext context) {
        super(continuation2, context);
    }

    @Override
    public boolean isCancellation(Throwable th) {
        return th instanceof FlowCancellationException || cancelWithCause(th);
    }
}
