package flow;

import functions.Function2;

import continuations.ContextElement;
import continuations.ContextKey;
import continuations.ExecutionContext;

/**
 * Every method defers to the delegate, so this behaves exactly like it. The cause is only carried
 * and is never read here.
 */
public final class ContextWrapper2 implements ExecutionContext {
    public final Throwable cause;

    public final ExecutionContext delegate;

    public ContextWrapper2(ExecutionContext context, Throwable th) {
        this.delegate = context;
        this.cause = th;
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return this.delegate.plus(context);
    }
}
