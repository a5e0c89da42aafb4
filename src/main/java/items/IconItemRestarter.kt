package items

import androidx.compose.runtime.Composer
import app.text2.HtmlTextUtils
import runtime.ComposerHelpers

/** Recomposes [HtmlTextUtils.settingsVectorItem] with the arguments it was composed with. */
class IconItemRestarter(
    private val title: String,
    private val icon: androidx.compose.ui.graphics.vector.ImageVector?,
    private val onClick: () -> Any?,
    private val modifier: androidx.compose.ui.Modifier?,
    private val subtitle: String?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HtmlTextUtils.settingsVectorItem(title, icon, onClick, modifier, subtitle, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
