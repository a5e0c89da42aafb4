package app.ui3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** onDrawBehind blocks by kind: each fills the whole area with [brush]. */
class DisabledState(val brush: Brush, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(brush)
    }
}
