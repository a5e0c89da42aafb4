package units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A size in pixels relative to the screen's density. */
typealias ScreenDensity = androidx.compose.ui.unit.Density

/** Converts between dp, sp and pixels: the density of the layout. */
typealias UnitConverter = androidx.compose.ui.unit.Density

/** Layout constraints packed in one value. */
typealias PackedConstraints = androidx.compose.ui.unit.Constraints

/** A dp value. */
typealias DpValue = androidx.compose.ui.unit.Dp

/** Text sizes. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** The packed text unit of [value] whose type bits are [type] (0x1_0000_0000 sp, 0x2_0000_0000 em). */
    @JvmStatic
    fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Throws if the packed [unit] has no type, as arithmetic on an unspecified unit does. */
    @JvmStatic
    fun checkArithmetic(unit: Long) {
        require(unit and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}

/** Text sizes of the settings rows. */
object Sizes {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

/** Compares dp values. */
object DpUtils {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}

/** Compares dimensions in dp. */
object Dimension {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}

/** Reads packed layout constraints. */
object Constraints {
    @JvmStatic
    fun minWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}

/** Builds constraints; bit 1 of [mask] clear means [width] is the max width, bit 3 clear [height] the max height. */
object ConstraintsFactory {
    @JvmStatic
    fun create(width: Int, height: Int, mask: Int): androidx.compose.ui.unit.Constraints =
        androidx.compose.ui.unit.Constraints(
            maxWidth = if (mask and 2 == 0) width else androidx.compose.ui.unit.Constraints.Infinity,
            maxHeight = if (mask and 8 == 0) height else androidx.compose.ui.unit.Constraints.Infinity,
        )
}
