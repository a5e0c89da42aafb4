package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shop.ShopProduct

/** The paywall's composables called in compiled form (composer and change flags passed by hand). */
object PaywallComposables {
    /** [PagerSection]; a null [modifier] keeps its default. */
    @JvmStatic
    fun PagerSection(modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer, changed) { PagerSection(modifier ?: Modifier) }

    /** [SpacerRow]; a null [modifier] keeps its default. */
    @JvmStatic
    fun SpacerRow(modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer, changed) { SpacerRow(modifier ?: Modifier) }

    /** [ProductDetails]. */
    @JvmStatic
    fun ProductDetails(product: ShopProduct, modifier: Modifier, composer: Composer, changed: Int) =
        run(composer, changed) { ProductDetails(product, modifier) }

    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
