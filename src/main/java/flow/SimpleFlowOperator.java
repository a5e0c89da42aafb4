/*
 * Channel flow operator that wraps one upstream flow. When collected without a channel, it hands
 * the collector straight to that upstream. create rebuilds the operator over the same upstream
 * with new context, capacity and overflow settings.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;



import intrinsics.CoroutineSingletons;

public final class SimpleFlowOperator extends ChannelFlowOperator {
    /**
     * Mask bits choose defaults: 2 sets the empty context, 4 sets capacity -3, and 8 sets SUSPEND.
     * A mask of 14 ignores all three arguments.
     */
    public SimpleFlowOperator(Flow flow, CoroutineContext context, int i, BufferOverflow overflow, int i2) {
        super(flow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : overflow);
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int i, BufferOverflow overflow) {
        return new SimpleFlowOperator(i, overflow, this.flow, context);
    }

    @Override
    public Flow dropChannelOperators() {
        // Returns the upstream itself, so removing channel operators leaves no wrapper.
        return this.flow;
    }

    @Override
    public Object flowCollect(FlowCollector flowCollector, Continuation continuation2) {
        Object collect = this.flow.collect(flowCollector, continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public SimpleFlowOperator(int i, BufferOverflow overflow, Flow flow, CoroutineContext context) {
        super(flow, context, i, overflow);
    }
}
