package dz

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers
import composeruntime.RuntimeFunctions

/**
 * The restart lambda of [AppHelpers.ClickableTitleRow] (kind 11): when its scope is invalidated,
 * the row is composed again with the recorded arguments.
 */
class c_2(
    @JvmField val title: Any?,
    @JvmField val icon: Any?,
    @JvmField val onClick: Any?,
    @JvmField val modifier: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers.ClickableTitleRow(
            title as String,
            icon as ImageVector?,
            onClick as () -> Unit,
            modifier as androidx.compose.ui.Modifier?,
            composer,
            RuntimeFunctions.updateChangedFlags(changed or 1),
        )
    }
}
