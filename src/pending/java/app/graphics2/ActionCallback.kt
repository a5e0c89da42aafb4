/*
 * A one-argument callback bound to a VectorRoot. Kind 0 marks the root dirty and calls its
 * invalidation callback, ignoring the argument. Any other kind treats the argument as a DrawScope
 * and draws the root scaled by its factors. The canvas save is paired with a restore in finally,
 * so an exception while drawing still restores the canvas.
 */
package app.graphics2

import canvas.CanvasRestorer
import draw.DrawScope
import kotlin.jvm.internal.Lambda
import transform.CanvasTransform

class ActionCallback(
    val target: VectorRoot,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The flag is set before the callback runs, so the callback already sees the root
                // as dirty.
                target.dirty = true
                (target.onInvalidate as Function0<*>).invoke()
            }
            else -> {
                val scope = argument as DrawScope
                val root = target.root
                val factorX = target.factorX
                val factorY = target.factorY
                val context = scope.drawContext()
                // Captured before scaling so it can be handed back to CanvasRestorer afterwards.
                val previousSize = context.currentSize()
                context.canvas().save()
                try {
                    (context.transform as CanvasTransform).scale(factorX, factorY, 0L)
                    root.draw(scope)
                } finally {
                    // restores the canvas and puts the previous size back
                    CanvasRestorer.restore(context, previousSize)
                }
            }
        }
    }
}
