package toggles

import androidx.compose.runtime.Composer
import app.sheet.SheetContent
import model.SheetState
import runtime.ComposerHelpers

/** Recomposes the sheet's action footer ([SheetContent.ActionFooter]) with its arguments. */
class FooterRestart(
    private val state: SheetState,
    private val enabled: Boolean,
    private val onClick: hp.a_2<*>,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.ActionFooter(state, enabled, onClick, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
