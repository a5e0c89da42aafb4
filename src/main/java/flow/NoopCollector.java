/*
 * Shared collector whose emit drops each value and returns Unit at once, never suspending.
 */
package flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
public final class NoopCollector implements FlowCollector {
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        return Unit.INSTANCE;
    }
}
