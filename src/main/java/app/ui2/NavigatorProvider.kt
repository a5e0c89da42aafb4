package app.ui2

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DrawModifierNode

/**
 * The node that draws the edge effects of an [OverscrollState] over the content it wraps, each
 * edge's effect turned to its side and kept inside [padding]; it also holds the state's pointer
 * node. It reports each size it draws at to the state.
 */
open class NavigatorProvider(
    pointerNode: SuspendingPointerInputModifierNode,
    private val state: OverscrollState,
    private val edgeEffects: EdgeEffects,
    private val padding: PaddingValues,
) : a3.p_2(), DrawModifierNode {
    init {
        Y0(pointerNode)
    }

    override fun ContentDrawScope.draw() {
        state.updateSize(h2.b_2.pack(size.width, size.height))
        drawContent()
        if (size.width <= 0f || size.height <= 0f) return
        // Read so that each invalidate of the state draws again.
        state.invalidateTrigger.value
        val canvas = drawContext.canvas.nativeCanvas
        var again = false
        // The state pulls rightEffect when the content is dragged rightwards, at the left edge,
        // and leftEffect at the right edge; each is drawn on the side it stands for.
        edgeEffects.rightEffect?.takeUnless { it.isFinished }?.let {
            again = drawEdge(it, canvas, 270f, -size.height, padding.calculateLeftPadding(layoutDirection).toPx()) || again
        }
        edgeEffects.topEffect?.takeUnless { it.isFinished }?.let {
            again = drawEdge(it, canvas, 0f, 0f, padding.calculateTopPadding().toPx()) || again
        }
        edgeEffects.leftEffect?.takeUnless { it.isFinished }?.let {
            again = drawEdge(it, canvas, 90f, 0f, -size.width + padding.calculateRightPadding(layoutDirection).toPx()) || again
        }
        edgeEffects.bottomEffect?.takeUnless { it.isFinished }?.let {
            again = drawEdge(it, canvas, 180f, -size.width, -size.height + padding.calculateBottomPadding().toPx()) || again
        }
        if (again) {
            state.invalidate()
        }
    }

    /** Draws [effect] rotated by [degrees] and moved by [dx], [dy]; true while it still animates. */
    private fun drawEdge(effect: EdgeEffect, canvas: Canvas, degrees: Float, dx: Float, dy: Float): Boolean {
        val restore = canvas.save()
        canvas.rotate(degrees)
        canvas.translate(dx, dy)
        val animating = effect.draw(canvas)
        canvas.restoreToCount(restore)
        return animating
    }
}
