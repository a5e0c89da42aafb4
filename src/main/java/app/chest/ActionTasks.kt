package app.chest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Small steps of app/invoke/ActionCoroutine's balance, shop and loop branches.

/** A new amethyst balance as a state change (ActionCoroutine kind 18). */
data class AmethystBalanceArgs(
    val balance: Any?,
    @Suppress("UNUSED_PARAMETER") val completion: Continuation<*>?,
    val kind: Int,
)

/** Sends the shop's restore-purchases effect through [sendSideEffect] (ActionCoroutine kind 20). */
class EffectTask(
    private val sendSideEffect: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { sendSideEffect(RestorePurchases) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The shop's restore-purchases effect. */
data object RestorePurchases

/** Ticks until cancelled (ActionCoroutine kind 6 runs it until an element arrives). */
class LoopTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) delay(1000)
    }
}

/** Watches a balance for a view model (ActionCoroutine kind 1): nothing is named to watch, so it returns. */
class ObserveTask(
    private val useCase: Any?,
    private val reduce: Function<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
