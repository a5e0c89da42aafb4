package snapshots

/** The reads of one observer callback: which scope read which state, and the scopes to notify. */
class ObservedMap(@JvmField val onChanged: (Any?) -> Unit) {
    private val scopesByValue = HashMap<Any, MutableSet<Any>>()

    @JvmField
    val changed = ChangedSet()

    fun recordRead(value: Any, scope: Any) {
        scopesByValue.getOrPut(value) { LinkedHashSet() }.add(scope)
    }

    /** Marks the scopes that read any of the changed values; true when one was marked. */
    fun recordChanges(values: Set<Any>): Boolean {
        var any = false
        for (value in values) {
            scopesByValue[value]?.forEach { changed.add(it); any = true }
        }
        return any
    }

    fun clearScope(scope: Any) {
        scopesByValue.values.forEach { it.remove(scope) }
    }
}
