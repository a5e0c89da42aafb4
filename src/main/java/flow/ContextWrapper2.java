/*
 * CoroutineContext that forwards fold, get, minusKey and plus unchanged to a wrapped context,
 * while also holding a Throwable that none of these methods reads. Because plus and minusKey
 * return the delegate's own result, neither the wrapper nor its cause is kept in a derived
 * context.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;



public final class ContextWrapper2 implements CoroutineContext {
    public final Throwable cause;

    public final CoroutineContext delegate;

    public ContextWrapper2(CoroutineContext context, Throwable th) {
        this.delegate = context;
        this.cause = th;
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
