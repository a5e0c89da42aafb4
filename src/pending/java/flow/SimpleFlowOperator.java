package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import channels.OverflowStrategy;



import intrinsics.CoroutineSingletons;

public final class SimpleFlowOperator extends FlowOperatorBase {
    /**
     * The mask bits differ from FlowUtils.withDefaults. Bit 2 resets the context, bit 4 sets the
     * int to -3, bit 8 sets overflow to SUSPEND, and bit 1 is ignored. Example: mask 12 keeps the
     * context.
     */
    public SimpleFlowOperator(Flow flow, CoroutineContext context, int i, OverflowStrategy overflow, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowStrategy.SUSPEND : overflow, flow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context);
    }

    @Override
    public FusibleFlow fuse(CoroutineContext context, int i, OverflowStrategy overflow) {
        return new SimpleFlowOperator(i, overflow, this.upstream, context);
    }

    @Override
    public Flow getFlow() {
        return this.upstream;
    }

    @Override
    public Object collectTo(FlowCollector flowCollector, Continuation continuation2) {
        // Collects the upstream straight into the collector, passing the suspend marker through
        // unchanged.
        Object collect = this.upstream.collect(flowCollector, continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public SimpleFlowOperator(int i, OverflowStrategy overflow, Flow flow, CoroutineContext context) {
        super(i, overflow, flow, context);
    }
}
