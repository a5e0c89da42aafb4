package i2

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color in its compiled form: a color is a raw Long (Color.value), and the companion
 * colors and the value-class functions are static members taking that Long. [invoke] boxes a raw
 * value into a real [Color].
 */
object v_2 {
    /** Compose-compiler stability flag of the class. */
    @JvmField val i: Int = 0

    @JvmField val b: Long = Color.Black.raw()
    @JvmField val d: Long = Color.White.raw()
    @JvmField val g: Long = Color.Transparent.raw()
    @JvmField val h: Long = Color.Unspecified.raw()

    @JvmStatic operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Boxes a raw value for callers that keep it as an object. */
    @JvmStatic fun box(value: Long): Any = Color(value.toULong())

    /** The raw value of a boxed color. */
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).raw()

    /** The color with its alpha replaced. */
    @JvmStatic fun b(alpha: Float, color: Long): Long = invoke(color).copy(alpha = alpha).raw()

    @JvmStatic fun c(first: Long, second: Long): Boolean = invoke(first) == invoke(second)

    @JvmStatic fun d(color: Long): Float = invoke(color).alpha

    @JvmStatic fun e(color: Long): Float = invoke(color).blue

    @JvmStatic fun g(color: Long): Float = invoke(color).green

    @JvmStatic fun h(color: Long): Float = invoke(color).red

    @JvmStatic fun i(color: Long): String = invoke(color).toString()
}

/** The raw Long of a color, as the compiled-form code passes it. */
fun Color.raw(): Long = value.toLong()
