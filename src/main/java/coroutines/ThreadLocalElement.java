/*
 * Coroutine context element that installs a value into a ThreadLocal while a coroutine runs and
 * puts the previous value back afterwards. updateThreadContext saves the thread's current value
 * and sets this one. restoreThreadContext must later receive that saved value, so each update
 * pairs with one restore on the same thread. As a single element it answers get, minusKey and fold
 * only for its own ThreadLocalKey, and plus hands off to CoroutineContexts.combine.
 */
package coroutines;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadLocalKey;

import util.CoroutineContexts;

public final class ThreadLocalElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the ThreadLocal, so contexts look this element up by the
        // ThreadLocal it manages.
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void restoreValue(Object oldValue) {
        threadLocal.set(oldValue);
    }

    public final Object updateThreadLocal(CoroutineContext context) {
        ThreadLocal tl = this.threadLocal;

        // Example: if the thread holds "a" and value is "b", the thread now holds "b" and "a" is
        // returned for the later restore; the context argument is not consulted.
        Object prev = tl.get();
        tl.set(this.value);

        return prev;
    }

    @Override
    public final Object updateThreadContext(CoroutineContext context) {
        return updateThreadLocal(context);
    }

    @Override
    public final void restoreThreadContext(CoroutineContext context, Object oldState) {
        restoreValue(oldState);
    }

    @Override
    public final Object fold(Object initial, Function2 op) {
        // A single element, so op runs once, with the initial accumulator and this element.
        return op.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        if (this.key.equals(key)) {

            return this;
        }

        return null;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        // Removing its own key leaves an empty context; any other key leaves the element
        // unchanged.
        if (this.key.equals(key)) {

            return EmptyCoroutineContext.INSTANCE;
        }

        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContexts.combine(this, context);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadLocal(value=");
        sb.append(this.value);
        sb.append(", threadLocal = ");
        sb.append(this.threadLocal);
        sb.append(')');

        return sb.toString();
    }
}
