package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.FreeWaySection
import app.screens.ProductList
import shop.ShopUiState

/**
 * The shop as [state] shows it, with no actions attached: the amethyst balance, the products and
 * the free ways to earn. Compiled form: the composer and changed flags are passed by hand.
 */
fun PurchaseScreen(state: ShopUiState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("${state.amethystCount}")
            ProductList(state.products, state.discountDuration, {}, !state.isLoading, Modifier.fillMaxWidth())
            FreeWaySection(state, {}, Modifier.fillMaxWidth())
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
