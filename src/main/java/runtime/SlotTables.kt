package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.tooling.CompositionGroup

/** A value a slot keeps wrapped (a remembered observer and the like); [value] is what was stored. */
interface SlotWrapper {
    val value: Any?
}

/** Reads the group table of [CompositionSlots]: five ints a group, field 4 the group's first slot. */
object SlotTables {
    @JvmStatic
    fun slotAnchor(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

/**
 * The groups of a composition laid out flat, as a slot table keeps them: groups in pre-order, each
 * with its node (the group's data) and its slots. Built from the composer's public composition
 * data.
 */
class CompositionSlots(composer: Composer) {
    private val nodes = ArrayList<Any?>()
    private val parents = ArrayList<Int>()
    private val sourceInfos = ArrayList<String?>()
    private val keys = ArrayList<Any>()
    private val slotValues = ArrayList<Any?>()
    private val slotStarts = ArrayList<Int>()

    init {
        composer.compositionData.compositionGroups.forEach { add(it, -1) }
    }

    private fun add(group: CompositionGroup, parent: Int) {
        val index = nodes.size
        nodes += group.node
        parents += parent
        sourceInfos += group.sourceInfo
        keys += group.key
        slotStarts += slotValues.size
        group.data.forEach { slotValues += it }
        group.compositionGroups.forEach { add(it, index) }
    }

    val groupCount: Int get() = nodes.size

    fun openReader(): Reader = Reader()

    /** Reads the table; [groups] holds five ints a group, field 4 the group's first slot. */
    inner class Reader {
        val groups: IntArray = IntArray(nodes.size * 5).also { table ->
            for (group in nodes.indices) {
                table[group * 5] = keys[group].hashCode()
                table[group * 5 + 2] = parents[group]
                table[group * 5 + 4] = slotStarts[group]
            }
        }

        val groupsSize: Int get() = nodes.size

        val slotsSize: Int get() = slotValues.size

        fun hasGroupData(group: Int): Boolean = nodes[group] != null

        fun groupData(group: Int): Any? = nodes[group]

        fun slot(group: Int, index: Int): Any? = slotValues[slotStarts[group] + index]

        /**
         * The source information of [group] and of each group around it, innermost first: where the
         * value at [slot] (or the group's own data) was composed from.
         */
        fun trace(group: Int, @Suppress("UNUSED_PARAMETER") slot: Int?): List<String> {
            val lines = ArrayList<String>()
            var current = group
            while (current >= 0) {
                lines += sourceInfos[current] ?: "group ${keys[current]}"
                current = parents[current]
            }
            return lines
        }

        fun close() {}
    }
}

/**
 * What a composer tells about where a value was composed: its [slotTable], whether it has any
 * composition to search ([enabled]) and the lines of the compositions around it ([entries]).
 */
class CompositionTrace(composer: Composer) {
    @JvmField
    val slotTable: CompositionSlots = CompositionSlots(composer)

    @JvmField
    val enabled: Boolean = !composer.compositionData.isEmpty

    /** A composer reached through its public data has no parent composition to report. */
    fun entries(): List<String> = emptyList()
}
