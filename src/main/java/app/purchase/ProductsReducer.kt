package app.purchase

import shop.ShopProduct
import shop.ShopUiState
import kotlin.coroutines.Continuation

/** The shop state with its products replaced by [products] (ActionCoroutine kind 21, after a purchase). */
class ProductsReducer(
    private val products: List<ShopProduct>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ShopUiState) -> ShopUiState {
    override suspend fun invoke(state: ShopUiState): ShopUiState = state.copy(products = products)
}
