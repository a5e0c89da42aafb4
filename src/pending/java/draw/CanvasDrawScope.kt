/*
 * Turns each draw call into a single call on drawParams.canvas with a prepared paint. Arc and rect
 * calls first unpack their positions and sizes into edge coordinates. Two paints, one for Fill and
 * one for Stroke styles, are created on first use and then reused by every later call. Each call
 * must therefore bring every attribute it relies on back to its own value, and it updates an
 * attribute only when it differs from the paint's current value.
 */
package draw

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import i2.k0_2
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Brush
import i2.v_2
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draw scope that sends every drawing command to the canvas held in its [DrawParams].
 * Offsets, sizes and corner radii are packed longs: the first float in the high 32 bits,
 * the second in the low 32 bits.
 */
class CanvasDrawScope : DrawScope {
    
    /**
     * All three lateinit fields of DrawParams are assigned here, so the density, layoutDirection
     * and draw calls never read an unassigned property. A size of 0L unpacks to width 0f and
     * height 0f.
     */
    private val drawParams = DrawParams().apply {
        density = DefaultDensity
        layoutDirection = LayoutDirection.Ltr
        canvas = DefaultCanvas
        size = 0L
    }
    
    override val drawContext: pn.c_2 = pn.c_2(this)
    
    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection
    
    override val density: Float
        get() = drawParams.density.e()
    
    override val fontScale: Float
        get() = drawParams.density.s0()
    
    /**
     * Both are null until the first draw that needs them. The drawLine overloads and every
     * Stroke-style draw share strokePaint, which is why each of them sets the stroke attributes it
     * uses.
     */
    private var strokePaint: Paint? = null
    private var fillPaint: Paint? = null
    
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        offset: Long,
        size: Long,
        style: DrawStyle,
    ) {
        val canvas = drawParams.canvas
        // shr 32 keeps the sign, but toInt keeps only the low 32 bits of the shifted value, so the
        // first float's bits come through intact even when it is negative. With offset packed from
        // (10f, 20f) and size from (30f, 40f), the arc bounds are left 10, top 20, right 40 and
        // bottom 60.
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits((offset and 0xffffffffL).toInt())
        
        // Arcs fix alpha at 1.0f and blend mode at 3. drawCircle, drawRoundRect, the color
        // drawRect and the brush drawPath take the blend mode from the caller instead.
        canvas.i(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            setupPaint(this, color, style, 1.0f, 3),
        )
    }
    
    override fun drawImage(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
    ) {
        val canvas = drawParams.canvas
        // Offsets and sizes stay packed for this canvas call. The Fill paint is used with no
        // brush, together with the caller's alpha, color filter and filterQuality.
        canvas.s(image, srcOffset, srcSize, dstSize, createPaint(null, Fill, alpha, colorFilter, 3, filterQuality))
    }
    
    override fun drawRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // The brush receives the scope's size rather than this rect's size. createPaint gets a
        // null colorFilter and blend mode 3.
        canvas.l(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            createPaint(brush, style, alpha, null, 3, 1),
        )
    }
    
    fun drawImage(image: ImageBitmap, colorFilter: ColorFilter?) {
        drawParams.canvas.t(image, createPaint(null, Fill, 1.0f, colorFilter, 3, 1))
    }
    
    /**
     * Shared by the brush and image draws. The paint comes from getPaint(style); a brush is then
     * applied, or, without one, a fixed color and the alpha. Color filter, blend mode and
     * filterQuality follow in that order.
     */
    fun createPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): Paint {
        val paint = getPaint(style)
        
        val paintChannel = paint.a
        
        // Without a brush, the paint is compared against the fixed value v_2.b and the requested
        // alpha, because the shared paint may still hold whatever an earlier call left on it.
        if (brush != null) {
            brush.a(alpha, size, paint)
        } else {
            if (paint.c != null) {
                paint.i(null)
            }
            if (!v_2.c(k0_2.c(paintChannel.color), v_2.b)) {
                paint.e(v_2.b)
            }
            // The stored alpha is divided by 255 to match the argument's scale. A stored 255 gives
            // 1.0 and matches alpha 1.0f, while 128 gives about 0.502, which differs from 0.5f and
            // so leads to the call.
            if (paintChannel.alpha / 255.0f != alpha) {
                paint.c(alpha)
            }
        }
        
        if (paint.d != colorFilter) {
            paint.f(colorFilter)
        }
        
        if (paint.b != blendMode) {
            paint.d(blendMode)
        }
        
        // isFilterBitmap counts as 1 when true and 0 when false. With it true, filterQuality 1
        // needs no call, whereas 0 or any other value leads to a paint.g call.
        if ((if (paintChannel.isFilterBitmap) 1 else 0) != filterQuality) {
            paint.g(filterQuality)
        }
        
        return paint
    }
    
    /**
     * For a Stroke, width, cap, miter, join and pathEffect are compared on every call, because
     * drawLine leaves its own values on the same strokePaint. Any DrawStyle other than Fill or a
     * Stroke reaches the else branch and throws NoWhenBranchMatchedException.
     */
    private fun getPaint(style: DrawStyle): Paint {
        return when (style) {
            Fill -> {
                fillPaint
                    ?: k0_2.i()
                        .apply {
                            LayoutDirection(0)
                            fillPaint = this
                        }
            }
            is Stroke -> {
                val strokePaint = this.strokePaint
                    ?: k0_2.i()
                        .apply {
                            LayoutDirection(1)
                            this@CanvasDrawScope.strokePaint = this
                        }
                val strokePaintChannel = strokePaint.a
                
                if (strokePaintChannel.strokeWidth != style.width) {
                    strokePaint.l(style.width)
                }
                
                if (strokePaint.a() != style.cap) {
                    strokePaint.j(style.cap)
                }
                
                if (strokePaintChannel.strokeMiter != style.miter) {
                    strokePaintChannel.strokeMiter = style.miter
                }
                
                if (strokePaint.b() != style.join) {
                    strokePaint.k(style.join)
                }
                
                if (strokePaint.e != style.pathEffect) {
                    strokePaint.h(style.pathEffect)
                }
                
                strokePaint
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    
    /**
     * Sets up strokePaint directly rather than through getPaint. Only the stroke width and alpha
     * come from the arguments, and the brush, if present, receives the scope's size.
     */
    fun drawLine(brush: Brush?, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
        val canvas = drawParams.canvas
        val brushPaint =
            strokePaint
                ?: k0_2.i()
                    .apply {
                        LayoutDirection(1)
                        strokePaint = this
                    }
        val paintChannel = brushPaint.a
        if (brush != null) {
            brush.a(alpha, size, brushPaint)
        } else if (paintChannel.alpha / 255.0f != alpha) {
            brushPaint.c(alpha)
        }
        if (brushPaint.d != null) {
            brushPaint.f(null)
        }
        // Lines use blend mode 3, miter 4, butt cap and miter join (0)
        if (brushPaint.b != 3) {
            brushPaint.d(3)
        }
        if (paintChannel.strokeWidth != strokeWidth) {
            brushPaint.l(strokeWidth)
        }
        if (paintChannel.strokeMiter != 4.0f) {
            paintChannel.strokeMiter = 4.0f
        }
        if (brushPaint.a() != 0) {
            brushPaint.j(0)
        }
        if (brushPaint.b() != 0) {
            brushPaint.k(0)
        }
        if (brushPaint.e != null) {
            brushPaint.h(null)
        }
        if (!(paintChannel.isFilterBitmap)) {
            brushPaint.g(1)
        }
        canvas.e(start, end, brushPaint)
    }
    
    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle, blendMode: Int) {
        val canvas = drawParams.canvas
        val paint = setupPaint(this, color, style, 1.0f, blendMode)
        canvas.b(radius, center, paint)
    }
    
    /**
     * Uses the same fixed setup as the brush overload, but matches the paint to the given color,
     * passes null to paint.i whenever paint.c is set, and takes the cap from its argument.
     */
    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val canvas = drawParams.canvas
        val configPaint =
            strokePaint
                ?: k0_2.i()
                    .apply {
                        LayoutDirection(1)
                        strokePaint = this
                    }
        val paintChannel = configPaint.a
        if (!v_2.c(k0_2.c(paintChannel.color), color)) {
            configPaint.e(color)
        }
        if (configPaint.c != null) {
            configPaint.i(null)
        }
        if (configPaint.d != null) {
            configPaint.f(null)
        }
        if (configPaint.b != 3) {
            configPaint.d(3)
        }
        if (paintChannel.strokeWidth != strokeWidth) {
            configPaint.l(strokeWidth)
        }
        if (paintChannel.strokeMiter != 4.0f) {
            paintChannel.strokeMiter = 4.0f
        }
        if (configPaint.a() != cap) {
            configPaint.j(cap)
        }
        if (configPaint.b() != 0) {
            configPaint.k(0)
        }
        if (configPaint.e != null) {
            configPaint.h(null)
        }
        if (!(paintChannel.isFilterBitmap)) {
            configPaint.g(1)
        }
        canvas.e(start, end, configPaint)
    }
    
    /**
     * cornerRadius is packed like the offsets, so radii packed from (8f, 4f) reach the canvas as 8
     * and then 4, after the four edges.
     */
    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.d(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            setupPaint(this, color, style, 1.0f, blendMode),
        )
    }
    
    /**
     * The only solid-color draw that forwards its own alpha to setupPaint; the others pass 1.0f.
     */
    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.l(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            setupPaint(this, color, style, alpha, blendMode),
        )
    }
    
    override fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        canvas.m(path, createPaint(brush, style, alpha, null, blendMode, 1))
    }
    
    override fun drawPath(path: Path, color: Long, style: DrawStyle) {
        val canvas = drawParams.canvas
        canvas.m(path, setupPaint(this, color, style, 1.0f, 3))
    }
    
    companion object {
        /**
         * The solid-color counterpart of createPaint. It starts from getPaint, sets a color
         * instead of applying a brush, and clears whatever paint.c and paint.d hold. It requires
         * isFilterBitmap rather than comparing it with a filterQuality.
         */
        private fun setupPaint(
            scope: CanvasDrawScope,
            color: Long,
            style: DrawStyle,
            alpha: Float,
            blendMode: Int,
        ): Paint {
            val configPaint = scope.getPaint(style)
            
            // At alpha exactly 1.0f the color is used as given. Any other alpha, 0 included, is
            // first combined with the color through v_2.d and v_2.b.
            val resolvedColor = if (alpha == 1.0f) {
                color
            } else {
                v_2.b(v_2.d(color) * alpha, color)
            }
            
            val paintChannel = configPaint.a
            if (!v_2.c(k0_2.c(paintChannel.color), resolvedColor)) {
                configPaint.e(resolvedColor)
            }
            
            if (configPaint.c != null) {
                configPaint.i(null)
            }
            if (configPaint.d != null) {
                configPaint.f(null)
            }
            if (configPaint.b != blendMode) {
                configPaint.d(blendMode)
            }
            if (!(paintChannel.isFilterBitmap)) {
                configPaint.g(1)
            }
            return configPaint
        }
    }
}
