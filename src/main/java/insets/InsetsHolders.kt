package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The window insets of the current view, read by compiled-form screens. */
object InsetsHolders {
    private val read: @Composable () -> Insets = { Insets(WindowInsets.navigationBars) }

    /** The insets of the view [composer] composes into. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): Insets = (read as (Composer, Int) -> Insets)(composer, 0)
}

/**
 * The insets a screen's scaffold keeps its content out of: the navigation bars (the screen pads
 * itself below the status bar).
 */
class Insets(val contentInsets: WindowInsets)
