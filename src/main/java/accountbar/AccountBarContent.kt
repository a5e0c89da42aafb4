package accountbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** The account top bar's parts. */
object AccountBarContent {
    /** The bar's title: none is named, so an empty box. */
    @JvmField
    val title: @Composable () -> Unit = { Box {} }
}
