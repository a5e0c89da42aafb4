package ex

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw step of a cached draw modifier; kind 1 draws the content, then covers it with the brush
 * (a gradient scrim); other kinds draw the brush alone.
 */
class s_2(private val brush: Brush, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        if (kind == 1) scope.drawContent()
        scope.drawRect(brush)
    }
}
