/*
 * run saves its argument in result and ORs Int.MIN_VALUE into label, so the bit stays set across
 * runs, then emits null to the wrapped collector.
 */
package app.paging2

import app.collectors.ValueCollector

internal class ReceiverContinuation(
    private val flow: ValueCollector,
) {
    var collectorRef: ValueCollector? = null
    var emitterState: Any? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun run(result: Any?) {
        this.result = result
        label = label or Int.MIN_VALUE
        flow.emit(null)
    }
}
