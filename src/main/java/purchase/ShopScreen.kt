@file:JvmName("ShopScreenKt")

package purchase

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.purchase.PurchaseScreen
import app.shop.ShopUiEvent
import shop.ShopUiState

/**
 * The shop as [state] shows it (app.purchase.PurchaseScreen) under a close button that sends
 * [ShopUiEvent.Close] to [onEvent]. Called by app.settings.theme.ComposableLambda's kind 4.
 */
@Composable
fun ShopContent(state: ShopUiState, onEvent: (ShopUiEvent) -> Unit) {
    Column {
        IconButton(onClick = { onEvent(ShopUiEvent.Close) }) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        PurchaseScreen(state, currentComposer, 0)
    }
}
