package y3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * compose-ui-unit's value classes as the compiled-form code handles them: each value is packed in
 * a Long (two 32-bit halves, the first component high), boxed into the real class where an object
 * is needed. `X(packed)` boxes, `.a` unpacks, and the companion functions read packed values.
 */

/** A fling velocity in pixels per second. */
typealias q_2 = androidx.compose.ui.unit.Velocity

/** A fling velocity in pixels per second (see [q_2]). */
typealias Velocity = androidx.compose.ui.unit.Velocity

/** An offset in whole pixels. */
typealias j_2 = IntOffset

/** A size in whole pixels. */
typealias l = IntSize

/** An offset in dp. */
typealias g_2 = DpOffset

/** A text size or spacing in sp or em. */
typealias o_2 = TextUnit

/** A length in dp. */
typealias f_2 = Dp

/** A rectangle in whole pixels. */
typealias k_2 = IntRect

/** [value] whole dp. */
operator fun Dp.Companion.invoke(value: Int): Dp = Dp(value.toFloat())

/** The length in dp, as a plain number. */
val Dp.b: Float get() = value

/** Whether the lengths [first] and [second] (in dp) are equal. */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

private fun high(packed: Long): Int = (packed ushr 32).toInt()

private fun low(packed: Long): Int = packed.toInt()

private fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

private fun pack(first: Float, second: Float): Long = pack(first.toRawBits(), second.toRawBits())

/** The velocity packed in [packed] (x and y as Float bits). */
operator fun androidx.compose.ui.unit.Velocity.Companion.invoke(packed: Long): androidx.compose.ui.unit.Velocity =
    androidx.compose.ui.unit.Velocity(Float.fromBits(high(packed)), Float.fromBits(low(packed)))

/** The offset packed in [packed] (x and y as Ints). */
operator fun IntOffset.Companion.invoke(packed: Long): IntOffset = IntOffset(high(packed), low(packed))

/** The size packed in [packed] (width and height as Ints). */
operator fun IntSize.Companion.invoke(packed: Long): IntSize = IntSize(high(packed), low(packed))

/** The dp offset packed in [packed] (x and y as Float bits). */
operator fun DpOffset.Companion.invoke(packed: Long): DpOffset =
    DpOffset(Float.fromBits(high(packed)).dp, Float.fromBits(low(packed)).dp)

/** The text unit packed in [packed] (its type tag in bits 32-39, its value as Float bits below). */
operator fun TextUnit.Companion.invoke(packed: Long): TextUnit {
    val value = Float.fromBits(low(packed))
    return when (packed and TYPE_MASK) {
        SP -> value.sp
        EM -> value.em
        else -> TextUnit.Unspecified
    }
}

val androidx.compose.ui.unit.Velocity.a: Long get() = pack(x, y)

val IntOffset.a: Long get() = pack(x, y)

val IntSize.a: Long get() = pack(width, height)

val DpOffset.a: Long get() = pack(x.value, y.value)

val TextUnit.a: Long
    get() = when (type) {
        TextUnitType.Sp -> SP or (value.toRawBits().toLong() and 0xffffffffL)
        TextUnitType.Em -> EM or (value.toRawBits().toLong() and 0xffffffffL)
        else -> Float.NaN.toRawBits().toLong() and 0xffffffffL
    }

/** The x component of the packed velocity [packed]. */
fun androidx.compose.ui.unit.Velocity.Companion.b(packed: Long): Float = Float.fromBits(high(packed))

/** The y component of the packed velocity [packed]. */
fun androidx.compose.ui.unit.Velocity.Companion.c(packed: Long): Float = Float.fromBits(low(packed))

/** [first] minus [second], component by component, packed. */
fun androidx.compose.ui.unit.Velocity.Companion.d(first: Long, second: Long): Long =
    pack(b(first) - b(second), c(first) - c(second))

private const val TYPE_MASK: Long = 0xFF00000000L
private const val SP: Long = 1L shl 32
private const val EM: Long = 2L shl 32

/** The type tag of the packed text unit [packed] (1 shl 32 sp, 2 shl 32 em, 0 unspecified). */
fun TextUnit.Companion.b(packed: Long): Long = packed and TYPE_MASK

/** The value of the packed text unit [packed]. */
fun TextUnit.Companion.c(packed: Long): Float = Float.fromBits(low(packed))

/** compose-ui-unit's TextUnitType comparison on type tags. */
object p_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
