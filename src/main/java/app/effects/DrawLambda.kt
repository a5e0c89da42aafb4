package app.effects

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the content, then a shade of [brush] over the whole area. [kind] tells the shades of the
 * screens apart; they all draw the same way.
 */
class DrawLambda(private val brush: Brush, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (scope is ContentDrawScope) {
            scope.drawContent()
        }
        scope.drawRect(brush)
    }
}
