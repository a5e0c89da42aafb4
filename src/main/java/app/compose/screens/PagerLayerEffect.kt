/*
 * Works as a drawing or sizing callback whose behaviour is fixed by the constructor used. The
 * IntSize constructor gives mode 0, which paints a moving diagonal highlight across a DrawScope.
 * The Size constructor gives mode 1, which stores the incoming size multiplied by scale in the
 * shared size state.
 */
package app.compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import app.compose.AttachedAlignments

class PagerLayerEffect private constructor(
    private val mode: Int,
    private val scale: State<Float>,
    private val size: MutableState<*>,
): Function1<Any?, Unit> {
    constructor(background: State<Float>, size: MutableState<IntSize>) : this(0, background, size)
    constructor(
        attached: AttachedAlignments,
        scale: State<Float>,
        size: MutableState<Size>,
    ) : this(1, scale, size)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Diagonal shimmer band shifted horizontally by the animated value
            0 -> (p1 as DrawScope).drawRect(
                brush = Brush.linearGradient(
                    listOf(Color(0x00FFFFFF), Color(0x33FFFFFF), Color(0x00FFFFFF)),
                    start = Offset(scale.value + (size.value as IntSize).width, 0f),
                    end = Offset(scale.value, (size.value as IntSize).height.toFloat())
                ),
            )

            else -> {
                // In mode 1, p1 must be a Size; for example, 200×100 with scale 1.5 gives 300×150.
                val width = (p1 as Size).width * scale.value
                val height = p1.height * scale.value
                // The state is written only on change, so an unchanged scaled size does not
                // trigger another state write and the recomposition or relayout it causes.
                if ((this.size.value as Size).width != width || (this.size.value as Size).height != height) {
                    @Suppress("UNCHECKED_CAST")
                    (this.size as MutableState<Size>).value = Size(width, height)
                }
            }
        }
    }

}
