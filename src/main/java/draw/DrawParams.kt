/*
 * Bundles the values a draw scope reads and gives them equality over all four. The three lateinit
 * fields must be assigned before equals, hashCode or toString runs, because reading an unassigned
 * lateinit property throws. CanvasDrawScope assigns all three when it is constructed. hashCode
 * folds the fields together with a factor of 31, and size, a Long, goes through h2.e_2 in both
 * equals and toString.
 */
package draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Mutable set of parameters that a [CanvasDrawScope] draws with.
 */
internal class DrawParams {
    
    lateinit var density: Density
    
    lateinit var layoutDirection: LayoutDirection
    
    lateinit var canvas: Canvas
    
    var size: Long = 0L
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        
        return (
                density == other.density &&
                        layoutDirection == other.layoutDirection &&
                        canvas == other.canvas &&
                        h2.e_2.b(size, other.size)
                )
    }
    
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "DrawParams(density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "canvas=$canvas, " +
                "size=${h2.e_2.g(size)})"
    }
}
