package graphics.painter

import app.session.DrawTransform
import draw.DrawScope
import graphics.ColorFilter
import graphics.Paint
import graphics.PaintFactory
import graphics.setAlpha
import graphics.setColorFilter
import unit.LayoutDirection

/**
 * A class that knows how to draw itself inside the provided bounds
 */
abstract class Painter {
    /**
     * The size this painter reports for itself.
     */
    abstract val intrinsicSize: Long

    /**
     * Lets a painter apply the given alpha value itself. If not overridden, the alpha is
     * applied through a layer around the drawing operations of [onDraw].
     *
     * @return true if the alpha was successfully handled by the painter, false otherwise.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Lets a painter apply the given [ColorFilter] itself. If not overridden, the filter is
     * applied through a layer around the drawing operations of [onDraw].
     *
     * @return true if the color filter was successfully handled by the painter, false otherwise.
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * This function allows a painter to customize itself depending on the current layout direction.
     * If not overridden no modifications are made to drawing instructions within [onDraw] when
     * there is a change to the [LayoutDirection]
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * True only after the last alpha or filter change was not handled by the subclass and set a
     * non-default value.
     */
    private var useLayer: Boolean = false
    /**
     * These cache the last requested values so each configure step acts only on a change; the
     * defaults are the no-effect values.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    /**
     * Created lazily and shared by alpha and color filter, so one layer paint carries both.
     */
    private var paint: Paint? = null

    /**
     * If applyAlpha returns true the subclass owns the alpha, and the paint and layer flag are
     * left untouched.
     */
    private fun configureAlpha(alpha: Float) {
        var p = paint
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so the flag is cleared.
                if (alpha == 1.0f) {
                    p?.setAlpha(alpha)
                    useLayer = false
                } else {
                    if (p == null) {
                        p = PaintFactory.createPaint()
                        paint = p
                    }
                    p.setAlpha(alpha)
                    useLayer = true
                }
            }
            // Recorded even when the subclass handled it, so a repeated value skips applyAlpha.
            this.alpha = alpha
        }
    }

    /**
     * Follows the same rules as configureAlpha, with null as the no-effect value.
     */
    private fun configureColorFilter(colorFilter: ColorFilter?) {
        var p = paint
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    p?.setColorFilter(null)
                    useLayer = this.alpha != 1.0f
                } else {
                    if (p == null) {
                        p = PaintFactory.createPaint()
                        paint = p
                    }
                    p.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
    }

    /**
     * The first draw with Ltr fires no callback, because Ltr is the starting value.
     */
    private fun configureLayoutDirection(layoutDirection: LayoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }

    /**
     * Draw into the provide DrawScope
     *
     * @param size Provide the size to be used for drawing.
     * @param alpha Alpha to be applied to the painter when it is drawn during the draw call
     * @param colorFilter optional ColorFilter to apply when this painter is drawn
     * during the draw call
     */
    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Configure before drawing so useLayer reflects this call's alpha and filter.
        configureAlpha(alpha)
        configureColorFilter(colorFilter)
        configureLayoutDirection(drawScope.layoutDirection)
        // sizes are two floats packed into a Long: width in the high bits, height in the low bits
        val widthBits = (size shr 32).toInt()
        val heightBits = (size and 0xFFFFFFFFL).toInt()
        // Insetting right and bottom by the size difference gives onDraw a scope of the painter's
        // size at the top-left; a 100x80 scope with a 60x50 size is inset by 40 and 30.
        val w = Float.fromBits((drawScope.size() shr 32).toInt()) - Float.fromBits(widthBits)
        val h = Float.fromBits((drawScope.size() and 0xFFFFFFFFL).toInt()) - Float.fromBits(heightBits)
        (drawScope.drawContext().transform as DrawTransform).inset(0f, 0f, w, h)
        // The finally block reverses the inset even if onDraw throws.
        try {
            // Zero alpha or a non-positive dimension skips drawing, and NaN fails these checks
            // too.
            if (alpha > 0.0f && Float.fromBits(widthBits) > 0.0f && Float.fromBits(heightBits) > 0.0f) {
                if (useLayer) {
                    // The layer spans the painter's own width and height from the origin.
                    val layerSize = (Float.fromBits(widthBits).toRawBits().toLong() shl 32) or
                            (Float.fromBits(heightBits).toRawBits().toLong() and 0xFFFFFFFFL)
                    val layerRect = com.facebook.appevents.o_2.n(0L, layerSize)
                    val canvas = drawScope.drawContext().canvas()
                    var layerPaint = paint
                    if (layerPaint == null) {
                        layerPaint = PaintFactory.createPaint()
                        paint = layerPaint
                    }
                    // Draw into a layer with the shared paint so alpha and color filter apply to it
                    try {
                        // The layer is composited with the paint on restore, applying alpha and
                        // filter to everything onDraw drew.
                        canvas.saveLayer(layerRect, layerPaint)
                        onDraw(drawScope)
                    } finally {
                        // Restoring in finally keeps the canvas save stack balanced if onDraw
                        // throws.
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            (drawScope.drawContext().transform as DrawTransform).inset(
                -0.0f,
                -0.0f,
                -w,
                -h
            )
        }
    }

    /**
     * Callback invoked during draw operations.
     * Any drawing commands in this function will be affected based on configurations
     * in the painter such as alpha transformations and color filters.
     * [DrawScope] defines its own size that is different from the size of the [Painter]
     * This size can be resolved by calling [DrawScope.size]
     */
    abstract fun onDraw(drawScope: DrawScope)
}
