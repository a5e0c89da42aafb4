package draw

import androidx.compose.ui.graphics.Canvas

/**
 * What a [DrawScope] draws through: Compose's draw context (canvas, size, transform), with the
 * accessors the compiled callers use.
 */
interface DrawContext : androidx.compose.ui.graphics.drawscope.DrawContext {
    fun canvas(): Canvas = canvas

    /** The packed size (width bits high, height bits low). */
    fun currentSize(): Long = size.packedValue
}
