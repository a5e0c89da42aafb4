package app.theme3

/**
 * The eight colours of a sky theme at one time of day, as opaque ARGB ints: the sky gradient
 * (primary, secondary, tertiary, and for some themes dark and text) and the ground gradient
 * (from tertiary or text on, through highlight, onPrimary and accent). Palettes that use fewer
 * colours fill the rest with black.
 */
data class ColorPalette(
    val a: Int,
    val b: Int,
    val c: Int,
    val d: Int,
    val e: Int,
    val f: Int,
    val g: Int,
    val h: Int,
) {
    val primary: Int get() = a
    val secondary: Int get() = b
    val tertiary: Int get() = c
    val dark: Int get() = d
    val text: Int get() = e
    val highlight: Int get() = f
    val onPrimary: Int get() = g
    val accent: Int get() = h
}
