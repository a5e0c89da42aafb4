package recompose

import androidx.compose.runtime.Composer
import app.sheet.SheetContent
import runtime.ComposerHelpers

/** Recomposes the sheet's reorderable list ([SheetContent.ReorderableList]) with its arguments. */
class ListRestart(
    private val items: List<*>,
    private val onItemEvent: hp.c_2<*, *>,
    private val onReorder: hp.c_2<*, *>,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.ReorderableList(items, onItemEvent, onReorder, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
