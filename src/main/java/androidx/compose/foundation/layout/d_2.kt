package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers of foundation-layout as the build merged them into one class, with Dp values
 * passed as plain numbers. A mask bit marks a value left at its default, as in Kotlin's
 * default-argument masks.
 */
object d_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** heightIn(min, max); mask bit 1 or 2 leaves that bound unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))

    @JvmStatic
    fun i(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.requiredSize(width.toFloat().dp, height.toFloat().dp)

    @JvmStatic
    fun l(modifier: Modifier?, size: Number): Modifier = (modifier ?: Modifier).size(size.toFloat().dp)

    @JvmStatic
    fun m(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1 to 8 leave a bound unspecified. */
    @JvmStatic
    fun o(modifier: Modifier, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, mask: Int): Modifier =
        modifier.sizeIn(
            orUnspecified(minWidth, mask, 1),
            orUnspecified(minHeight, mask, 2),
            orUnspecified(maxWidth, mask, 4),
            orUnspecified(maxHeight, mask, 8),
        )

    @JvmStatic
    fun p(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** wrapContentSize(align); mask bit 1 centres the content. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    private fun orUnspecified(value: Number, mask: Int, bit: Int): Dp =
        if (mask and bit != 0) Dp.Unspecified else value.toFloat().dp
}
