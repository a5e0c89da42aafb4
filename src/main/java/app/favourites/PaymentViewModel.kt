package app.favourites

import androidx.lifecycle.ViewModel
import app.wallpaper9.Wallpaper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The pay-for-a-wallpaper sheet's view model (ActionCoroutine kind 22): its one-shot effects. */
class PaymentViewModel(val purchaseUseCase: PaymentUseCase) : ViewModel() {
    private val effects = Channel<Any>(Channel.UNLIMITED)

    val sideEffectFlow = effects.receiveAsFlow()

    fun sendSideEffect(effect: Any) {
        effects.trySend(effect)
    }
}

/** Buys a wallpaper: the purchase request goes out as an effect through the given sender. */
class PaymentUseCase {
    fun purchase(sendSideEffect: (Any) -> Unit, wallpaper: Wallpaper, position: Int) {
        sendSideEffect(PurchaseRequested(wallpaper, position))
    }
}

/** The purchase of [wallpaper] (at [position] of its list) was asked for. */
data class PurchaseRequested(val wallpaper: Wallpaper, val position: Int)
