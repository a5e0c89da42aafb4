package sideeffects

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that hand a screen's side effect to [send], its view model's bound
 * sendSideEffect (which takes the effect's builder); [kind] 5 is the wheel of fortune's back: the
 * screen closes ([SideEffectProvider] 4). [completion] is the compiled lambda's continuation slot.
 */
class SideEffectScopeLambda(
    private val send: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            5 -> send { SideEffectProvider(4) }
        }
        return Unit
    }
}
