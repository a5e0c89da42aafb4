package settings

import androidx.compose.runtime.Composer
import app.text2.HtmlTextUtils
import runtime.ComposerHelpers

/** Recomposes [HtmlTextUtils.settingsItem] with the arguments it was composed with and its defaults mask. */
class SettingsItemRestarter(
    private val title: String,
    private val onClick: () -> Any?,
    private val modifier: androidx.compose.ui.Modifier?,
    private val iconRes: Int?,
    private val subtitle: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HtmlTextUtils.settingsItem(title, onClick, modifier, iconRes, subtitle, composer, ComposerHelpers.updateChangedFlags(changed or 1), defaults)
    }
}
