package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R
import app.shop.PlanKind
import shop.ShopProduct

/**
 * The shop screen's composables in compiled call form, as compiled callers (Kotlin and Java) call
 * them by this name: each takes the composer and the caller's changed flags.
 */
object PaywallComposables {
    /** The paywall's title, as its top bar shows it. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.premium_title)) }

    @JvmStatic
    fun PagerSection(modifier: Modifier?, composer: Composer, changed: Int) =
        call(composer, changed) { app.screens.PagerSection(modifier ?: Modifier) }

    @JvmStatic
    fun SpacerRow(modifier: Modifier?, composer: Composer, changed: Int) =
        call(composer, changed) { app.screens.SpacerRow(modifier ?: Modifier) }

    @JvmStatic
    fun PlanCard(highlighted: Boolean, kind: PlanKind, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        call(composer, changed) { app.screens.PlanCard(highlighted, kind, onClick, modifier) }

    @JvmStatic
    fun ProductDetails(product: ShopProduct, modifier: Modifier, composer: Composer, changed: Int) =
        call(composer, changed) { app.screens.ProductDetails(product, modifier) }

    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
