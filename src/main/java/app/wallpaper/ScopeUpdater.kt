package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import paging.PaginationState

/** Composes the wallpaper grid again with the arguments of its last composition. */
internal class ScopeUpdater(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val pagingItems: PaginationState?,
    private val onEvent: ((Any?) -> Unit)?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        wallpaperGrid(modifier, enabled, pagingItems, onEvent, composer as Composer, p1.y_2.B(changed or 1))
        return Unit
    }
}
