package graphics

/** Creates paints for drawing into layers. */
object PaintFactory {
    /** A new paint with the default settings. */
    @JvmStatic
    fun createPaint(): androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()
}
