/*
 * A collector that tags every emitted paging event with a fixed generation id and passes it
 * upstream.
 */
package app.paging2

import kotlinx.coroutines.flow.FlowCollector

internal class PageEventFlow(
    private val upstream: FlowCollector<GenerationEvent>,
    private val generationId: Int
) : FlowCollector<PagingEvent> {

    suspend override fun emit(value: PagingEvent) {
        upstream.emit(
            GenerationEvent(
                generationId = generationId,
                event = value
            )
        )
    }
}
