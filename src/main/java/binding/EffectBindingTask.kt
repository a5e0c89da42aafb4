package binding

import app.sheet.ScreenEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the screen's side effect of [kind] through [sendSideEffect]. */
class EffectBindingTask(
    private val sendSideEffect: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (sendSideEffect as (Any?) -> Any?)(ScreenEffect(kind))
}
