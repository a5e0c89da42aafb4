package tiles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.wallpaper.ui.DeleteOverlay
import app.wallpaper.ui.EmptyStateScreen
import app.wallpaper.ui.LockedOverlay

/**
 * Composes again, with the arguments of its last composition, a card part that takes only a
 * modifier: [kind] 1 the empty state, 5 the deleted overlay, 6 (and any other) the locked overlay.
 */
class TileRestartLambda(private val modifier: Modifier?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = p1.y_2.B(changed or 1)
        when (kind) {
            1 -> EmptyStateScreen(modifier ?: Modifier, composer, flags)
            5 -> DeleteOverlay(modifier, composer, flags)
            else -> LockedOverlay(modifier, composer, flags)
        }
    }
}
