package x8

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body of the home screen in compiled form, told by [kind]: kind 3 hands the home
 * [event] to the home view model.
 */
class f_2(
    private val event: Any?,
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (viewModel as xw.d_2).onUiEvent(event as ix.f_2)
            else -> throw IllegalStateException("no home body $kind")
        }
    }
}
