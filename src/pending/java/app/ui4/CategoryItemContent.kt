/*
 * Renders one of four text style switches for a lazy list row: variant picks the bold, italic,
 * underlined or strikethrough flag of config, and StyleOptionSwitch gets a click handler built
 * from callback and config.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.editor2.TextElement

/**
 * Lazy list item showing one text style switch; [variant] selects which option it toggles.
 */
class CategoryItemContent(
    private val variant: Int,
    private val callback: (TextElement) -> Unit,
    private val config: TextElement,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (variant) {
            0 -> {
                val checked = config.isBold
                // Remembered per callback and config, so a new handler is built only when either
                // changes; the code passed differs from the variant index (4 here, then 5, 2 and
                // 3).
                val onClick = remember(callback, config) { CachedLambda(4, callback, config) }
                StyleOptionSwitch(null, onClick, boldLabel, checked)
            }

            1 -> {
                val checked = config.isItalic
                val onClick = remember(callback, config) { CachedLambda(5, callback, config) }
                StyleOptionSwitch(null, onClick, italicLabel, checked)
            }

            2 -> {
                val checked = config.isUnderlined
                val onClick = remember(callback, config) { CachedLambda(2, callback, config) }
                StyleOptionSwitch(null, onClick, underlinedLabel, checked)
            }

            else -> {
                // Every variant other than 0, 1 or 2 lands here and shows the strikethrough
                // switch.
                val checked = config.isStrikethrough
                val onClick = remember(callback, config) { CachedLambda(3, callback, config) }
                StyleOptionSwitch(null, onClick, strikethroughLabel, checked)
            }
        }
    }
}
