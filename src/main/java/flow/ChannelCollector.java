/*
 * Bridges a flow into a producer channel. Each emitted value goes to send, which can suspend the
 * emitter while the channel cannot take it.
 */
package flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;



import intrinsics.CoroutineSingletons;

public final class ChannelCollector implements FlowCollector {
    public final SendChannel collector;

    public ChannelCollector(ProducerScope producerChannel) {
        this.collector = producerChannel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        Object c = this.collector.send(obj, continuation2);
        // Passes suspension up to the caller; otherwise the emit finishes with Unit.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
