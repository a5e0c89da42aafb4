package channelflow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** The source of a channel flow: it sends each value of [upstream] to the producer it collects into. */
class ChannelSource(private val upstream: Flow<Any?>) {
    suspend fun collectTo(scope: ProducerScope<Any?>) {
        upstream.collect { scope.send(it) }
    }
}
