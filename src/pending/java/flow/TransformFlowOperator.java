/*
 * Flow operator holding a suspending transform over an upstream flow. fuse makes a new operator
 * with the same transform and upstream but new context, capacity and overflow. collectTo runs a
 * TransformCollectBlock through CoroutineLauncher.runInScope and passes suspension up.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import channels.OverflowStrategy;




import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import jobs.CoroutineLauncher;

public final class TransformFlowOperator extends FlowOperatorBase {
    public final SuspendLambda transform;

    public TransformFlowOperator(Function3 function3, Flow flow, CoroutineContext context, int i, OverflowStrategy overflow) {
        super(i, overflow, flow, context);
        // The Function3 must be a SuspendLambda, or this cast throws ClassCastException.
        this.transform = (SuspendLambda) function3;
    }

    @Override
    public FusibleFlow fuse(CoroutineContext context, int i, OverflowStrategy overflow) {
        return new TransformFlowOperator((Function3) this.transform, this.upstream, context, i, overflow);
    }

    @Override
    public Object collectTo(FlowCollector flowCollector, Continuation continuation2) {
        Object o = CoroutineLauncher.runInScope(new TransformCollectBlock(this, flowCollector, null), continuation2);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }
}
