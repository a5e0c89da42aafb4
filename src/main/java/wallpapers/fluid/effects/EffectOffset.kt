package wallpapers.fluid.effects

/** An offset of a fluid effect on the screen, in pixels; zero until a touch moves it. */
data class EffectOffset(val x: Int, val y: Int)
