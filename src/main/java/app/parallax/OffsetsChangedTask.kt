package app.parallax

/**
 * Hands the launcher's scroll offsets to the engine's parallax state and asks for a frame. The
 * steps are the launcher's page steps; the state follows the offsets alone.
 */
class OffsetsChangedTask(
    private val engine: ParallaxWallpaperEngine,
    private val xOffset: Float,
    private val yOffset: Float,
    private val xOffsetStep: Float,
    private val yOffsetStep: Float,
) {
    suspend operator fun invoke() {
        val state = engine.getParallaxState()
        state.xOffset = xOffset
        state.yOffset = yOffset
        engine.requestRender()
    }
}
