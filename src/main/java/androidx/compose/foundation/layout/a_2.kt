package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The padding, aspect-ratio and offset modifiers of foundation-layout as the build merged them
 * into one class, with Dp values passed as plain numbers. A mask bit marks a value left at its
 * default (0.dp), as in Kotlin's default-argument masks.
 */
object a_2 {
    /** PaddingValues(horizontal, vertical); mask bit 1 or 2 leaves that side at 0. */
    @JvmStatic
    fun a(mask: Int, horizontal: Number, vertical: Number): PaddingValues = PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.toFloat().dp,
    )

    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** The end padding in dp. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** The start padding in dp. */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    @JvmStatic
    fun h(modifier: Modifier, offset: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.offset(offset as Density.() -> IntOffset)
    }

    @JvmStatic
    fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun k(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(horizontal, vertical); the mask's defaults are 0, so the values given apply. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        l(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom); the mask's defaults are 0, so the values given apply. */
    @JvmStatic
    fun o(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
}
