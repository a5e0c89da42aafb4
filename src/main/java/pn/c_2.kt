package pn

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import draw.DefaultCanvas

/**
 * The draw context of a [draw.DrawScope]: its canvas, size and transform, kept by a Compose
 * canvas draw scope's context. It starts on [DefaultCanvas] with zero size.
 */
class c_2(
    @JvmField val scope: draw.DrawScope,
    private val base: androidx.compose.ui.graphics.drawscope.DrawContext = CanvasDrawScope().drawContext,
) : draw.DrawContext, androidx.compose.ui.graphics.drawscope.DrawContext by base {
    init {
        base.canvas = DefaultCanvas
    }
}
