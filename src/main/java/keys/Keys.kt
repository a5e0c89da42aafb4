package keys

import kotlin.coroutines.CoroutineContext

/** The key of a coroutine context element; [kind] tells the element types apart. */
class ErrorKey(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>

/** The key of a paged list's slot whose item is not loaded yet. */
data class PlaceholderKey(val index: Int)

/** Sets the compound key hash of the node being emitted, in the form compiled layouts use. */
object KeyHashes {
    /** Remembers [hash] and hands [value] to the node's [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }
}

/**
 * The key of the item at an index of [items]: what [keyOf] gives for that element. [kind] tells
 * the lists apart.
 */
class IndexedKey(@JvmField val kind: Int, private val keyOf: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index]) ?: index
}
