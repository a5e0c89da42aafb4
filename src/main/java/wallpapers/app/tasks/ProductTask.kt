package wallpapers.app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Buys [item] (a product or an offer of the shop) with the screen's purchase [useCase], which
 * reports its progress and result through [sendSideEffect]; [kind] tells products (8) and offers
 * (9) apart.
 */
class ProductTask(
    private val item: Any?,
    private val sendSideEffect: Function1<*, *>,
    private val useCase: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (useCase as suspend (Any?, Function1<*, *>) -> Any?).invoke(item, sendSideEffect)
}
