package app.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * drawWithCache blocks by index. Each draws the content, then a gradient from transparent at the
 * top to black at the bottom over it, so a label at the bottom stays readable.
 */
class CacheDrawLambdas(val index: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
        return scope.onDrawWithContent {
            drawContent()
            drawRect(brush)
        }
    }
}
