package collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The items of a collection as they change. */
interface CollectionItemsRepository {
    val itemsFlow: Flow<Any?>
}

/** A collection screen's model: where its items come from. */
open class CollectionModel(@JvmField val repository: CollectionItemsRepository)

/** Hands each item list of [model] to [send] (a suspend (Any?) -> Any?), when one is given. */
@Suppress("UNCHECKED_CAST")
class CollectionItemsCollector(
    @JvmField val model: CollectionModel,
    @JvmField val dependency: Any?,
    private val send: Any?,
    completion: Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (send as? suspend (Any?) -> Any?)?.invoke(value)
    }
}
