package compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The back arrow button of app.loading in compiled form, for Java callers, which can't name its mangled form. */
object ActionButtons {
    /**
     * app.loading's ActionButton: [defaults] bit 0 leaves [modifier] at Modifier, bit 1 leaves the
     * tint at the local content colour; otherwise [tint] is the packed colour.
     */
    @JvmStatic
    fun ActionButton(modifier: Modifier?, tint: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            app.loading.ActionButton(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                tint = if (defaults and 2 != 0) LocalContentColor.current else Color(tint.toULong()),
                onClick = { onClick() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
