package keys

import kotlin.coroutines.CoroutineContext

/** The key of a coroutine context element; [kind] tells the element types apart. */
class ErrorKey(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>

/** The key of a paged list's slot whose item is not loaded yet. */
data class PlaceholderKey(val index: Int)
