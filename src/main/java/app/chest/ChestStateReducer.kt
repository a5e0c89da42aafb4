@file:Suppress("UNCHECKED_CAST")

package app.chest

import app.chest3.ChestUiState
import fentanix.ui.AdapterReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the chest screen's bound reduceState that [this] stands for (its compiled form takes the
 * reducer and the continuation) from a suspend function.
 */
suspend operator fun AdapterReference.invoke(reducer: suspend (ChestUiState) -> ChestUiState) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(reducer, continuation) }
}
