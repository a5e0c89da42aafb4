package app.ads3

import app.collections.EditList

/**
 * An edit batch over [target]: [contextId] counts the open batches, [pendingEdits] queues the
 * edits (each a callback that gets [target]), and the edits run when the last open batch ends.
 */
class ActionLambda(val target: Any?) {
    var contextId: Int = 0
    val pendingEdits: EditList = ArrayList()

    fun endBatch() {
        contextId--
        if (contextId <= 0) {
            contextId = 0
            val edits = pendingEdits.toList()
            pendingEdits.clear()
            @Suppress("UNCHECKED_CAST")
            edits.forEach { (it as (Any?) -> Unit)(target) }
        }
    }
}
