package app.moonphase

/**
 * The six drawables of one moon phase: plain, black and pixelated, each also with a glow. The
 * glowing ones are drawn on smooth curves, black on the moon-phase scene, pixelated on a single screen.
 */
abstract class SingleImageSet(
    val moon: Int,
    val moonBlack: Int,
    val moonPixelated: Int,
    val moonGlowing: Int,
    val moonGlowingBlack: Int,
    val moonGlowingPixelated: Int,
) : MoonPhase {
    override val smoothBothScreens: Int get() = moonGlowing
    override val smoothSingleton: Int get() = moonGlowingPixelated
    override val smoothMoonPhase: Int get() = moonGlowingBlack
    override val linearBothScreens: Int get() = moon
    override val linearSingleton: Int get() = moonPixelated
    override val linearMoonPhase: Int get() = moonBlack
}
