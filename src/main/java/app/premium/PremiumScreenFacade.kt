package app.premium

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavController
import app.billing.BillingProduct
import model.PremiumUiState
import navigation.ScreenTarget

/** The premium screen's functions under the class name their compiled callers use. */
object PremiumScreenKt {
    /** The premium screen, moving with [target]. */
    @JvmStatic
    fun PremiumScreen(target: ScreenTarget, composer: Composer, changed: Int) {
        app.premium.PremiumScreen(target, composer, changed)
    }

    /** Whether the flag [state] holds is set (the yearly product is chosen). */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean
}

/** The premium screen of the paywall destination, closed through [navHostController]. */
@Composable
fun PremiumScreen(navHostController: NavController) {
    val target = remember(navHostController) {
        object : ScreenTarget {
            override val navController: NavController = navHostController
        }
    }
    PremiumScreen(target, currentComposer, 0)
}

/**
 * The scaffold content of the premium screen ([PremiumContent]); a product that has not loaded
 * buys nothing.
 */
fun PremiumScaffoldContent(
    painter: Painter,
    onClick: () -> Unit,
    isYearlySelected: MutableState<Boolean>,
    uiState: PremiumUiState,
    onPurchase: (BillingProduct) -> Unit,
): (PaddingValues, Composer, Int) -> Unit {
    val content = PremiumContent(painter, onClick, isYearlySelected, uiState) { product -> product?.let(onPurchase) }
    // The compiled form the scaffold's slot lambda calls (padding, composer, changed). The inputs go
    // to the body as a parameter (changes unknown: 0), so a new state (the store's products) recomposes it.
    return { innerPaddings, composer, _ ->
        (scaffoldBody as androidx.compose.runtime.internal.ComposableLambda).invoke(content, innerPaddings, composer, 0)
    }
}

/** The premium screen's scaffold body: [PremiumContent] drawn inside the scaffold's paddings. */
private val scaffoldBody: @Composable (PremiumContent, PaddingValues) -> Unit = { content, innerPaddings -> content(innerPaddings) }
