package k2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Compose's DrawScope. */
typealias d_2 = DrawScope

/**
 * DrawScope.drawPath with a brush, as compiled code calls it: bit 2 of [defaults] leaves the alpha
 * at 1 and bit 3 the style at Fill.
 */
fun DrawScope.Companion.C0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) =
    scope.drawPath(
        path,
        brush,
        alpha = if (defaults and 4 != 0) 1.0f else alpha,
        style = if (defaults and 8 != 0 || style == null) Fill else style,
    )
