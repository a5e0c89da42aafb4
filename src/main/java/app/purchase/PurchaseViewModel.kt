/*
 * Keeps shop screen state, starting from a default ShopUiState. While the view model is alive it
 * registers one listener with the purchases manager, and at creation it launches a block on
 * IoDispatcher. onCleared unregisters that same listener before the base cleanup.
 */
package app.purchase

import app.actions.AdManager
import app.dispatch.IoDispatcher
import app.premium.IndexedItem
import app.receiver.StatefulViewModel
import app.render.SwitchingSuspendLambda
import shop.ShopUiState
import app.shop.BackUseCase
import app.shop.PreferenceGate
import app.shop.PurchaseHolder
import app.shop.ShopDependencies

class PurchaseViewModel(
    val initUseCase: ShopDependencies,
    val backUseCase: BackUseCase,
    val buyProductUseCase: PurchaseHolder,
    val clickFreeWayUseCase: PreferenceGate,
    val purchasesManager: AdManager,
) : StatefulViewModel<ShopUiState>(ShopUiState()) {

    /**
     * Kept in a field so that onCleared removes the exact instance that init added.
     */
    private val listener = IndexedItem(this, 1)

    init {
        purchasesManager.listeners.add(listener)
        launch(IoDispatcher, block = SwitchingSuspendLambda(this, null, 26))
    }

    override fun onCleared() {
        purchasesManager.listeners.remove(listener)
        super.onCleared()
    }
}
