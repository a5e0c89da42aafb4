package flowsupport

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the database's table version counts into sets of changed table names: each new version
 * array is compared with the last one seen ([lastVersions]), and the names of the observed tables
 * ([tableIds], named by [tableNames]) whose count moved are emitted. The first array emits all.
 */
class ChangeEmitter(
    private val lastVersions: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val versions = value as IntArray
        val last = lastVersions.element as IntArray?
        val changed = LinkedHashSet<String>()
        for (i in tableIds.indices) {
            val id = tableIds[i]
            if (last == null || last[id] != versions[id]) changed.add(tableNames[i])
        }
        lastVersions.element = versions.copyOf()
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}
