/*
 * Flow helpers plus shared marker objects. collectSafely wraps the collector, array factory,
 * transform and input flows in a CombineBlock and starts it in a ProducerCoroutine tied to the
 * caller's continuation and context. It passes suspension up or finishes with Unit. withDefaults
 * fills masked arguments before calling withContextAndBuffer.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import tokens.NavigatorProvider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import intrinsics.CoroutineSingletons;

import channels.OverflowStrategy;

public abstract class FlowUtils {
    /**
     * One shared zero-length array, so callers with no continuations need not allocate.
     */
    public static final Continuation[] EMPTY_COLLECTORS = new Continuation[0];
    public static final NavigatorProvider NULL_TOKEN = new NavigatorProvider("NULL", 2);
    public static final NavigatorProvider UNINITIALIZED_TOKEN = new NavigatorProvider("UNINITIALIZED", 2);
    public static final NavigatorProvider DONE_TOKEN = new NavigatorProvider("DONE", 2);

    public static final Object collectSafely(FlowCollector flowCollector, Function0 arrayFactory, Function3 transform, Continuation continuation2, Flow[] flows) {
        CombineBlock combineBlock = new CombineBlock(flowCollector, arrayFactory, transform, null, flows);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(continuation2, continuation2.getContext());
        Object result = com.facebook.appevents.g_2.y(producerCoroutine, true, producerCoroutine, combineBlock);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public static Flow withDefaults(FlowBuilder flowBuilder, CoroutineContext context, int i, OverflowStrategy overflow, int i2) {
        // Bits here are 1, 2 and 4, not SimpleFlowOperator's 2, 4 and 8. A mask of 5 resets
        // context and overflow but keeps i.
        if ((i2 & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            overflow = OverflowStrategy.SUSPEND;
        }
        return flowBuilder.withContextAndBuffer(context, i, overflow);
    }
}
