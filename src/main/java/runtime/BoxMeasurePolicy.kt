package runtime

/**
 * The source information recorded for a composition group: its child entries, each a
 * [ValueSource] or a nested group; null when the group's children are not tracked.
 */
open class BoxMeasurePolicy {
    @JvmField
    var sources: ArrayList<Any?>? = null
}
