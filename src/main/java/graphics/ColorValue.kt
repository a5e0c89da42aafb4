package graphics

import androidx.compose.ui.graphics.Color

/** A color; compiled code also passes it packed, as the Long of [Color.value]. */
typealias ColorValue = Color

/** The color whose packed value is [packed]. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

/** This color's packed value. */
val Color.packed: Long
    get() = value.toLong()

/** Black, packed: the tint text previews fall back to when the style has no color. */
val Color.Companion.fallback: Long
    get() = Color.Black.packed

/** Black, packed: the fill of icon paths that name no color. */
val Color.Companion.defaultColor: Long
    get() = Color.Black.packed

/** Black, packed. */
val Color.Companion.black: Long
    get() = Color.Black.packed

/** The unspecified color, packed (a parameter left at its default). */
val Color.Companion.unspecified: Long
    get() = Color.Unspecified.packed

/** The packed color [color] with its alpha replaced by [alpha]. */
fun Color.Companion.withAlpha(alpha: Float, color: Long): Long = ColorValue(color).copy(alpha = alpha).packed

fun Color.Companion.withAlpha(alpha: Float, color: ULong): Long = withAlpha(alpha, color.toLong())

/** The alpha of the packed color [color]. */
fun Color.Companion.alpha(color: Long): Float = ColorValue(color).alpha
