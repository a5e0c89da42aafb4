package p4

import androidx.core.graphics.ColorUtils

/** Colour helpers (androidx.core's ColorUtils): [a] a scratch array per thread, [e] sets a colour's alpha, [c] draws one colour over another. */
object a_2 {
    @JvmField
    val a: ThreadLocal<DoubleArray> = ThreadLocal()

    @JvmStatic
    fun e(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun c(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
