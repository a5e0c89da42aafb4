package flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import channels.ChannelSink;
import channels.ProducerChannel;



import intrinsics.CoroutineSingletons;

public final class ChannelCollector implements FlowCollector {
    public final ChannelSink collector;

    public ChannelCollector(ProducerChannel producerChannel) {
        this.collector = producerChannel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        Object c = this.collector.send(obj, continuation2);
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
