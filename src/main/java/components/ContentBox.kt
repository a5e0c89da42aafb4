package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A box around [content], a composable (BoxScope) lambda in compiled form, called the way compiled
 * code calls it (composer and change flags passed by hand).
 */
@Suppress("UNCHECKED_CAST")
fun ContentBox(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
    val block = content as (BoxScope, Composer, Int) -> Unit
    val box: @Composable () -> Unit = {
        Box(modifier ?: Modifier) {
            block(this, currentComposer, 6)
        }
    }
    (box as (Composer, Int) -> Unit)(composer, changed or 1)
}
