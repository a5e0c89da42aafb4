package rows

import androidx.compose.runtime.Composer
import app.editor2.EditorState
import app.sheet.SheetContent
import runtime.ComposerHelpers

/** Recomposes the sheet's tool row ([SheetContent.StatusRow]) with its arguments. */
class StatusRowRestart(
    private val state: EditorState,
    private val enabled: Boolean,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.StatusRow(state, enabled, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
