package shimmer

import app.animation.Easings
import app.animation.KeyframesAnimation
import app.animation.KeyframesConfig
import app.animation.repeatForever
import app.compose.ProvidableCompositionLocal
import app.graphics.Color
import app.graphics.withAlpha

/**
 * Defaults for shimmer effects.
 */
object ShimmerDefaults {
    /**
     * Default [SearchRepository]: a keyframed sweep from 0 to 1 (800 ms, then held until 2300 ms)
     * repeated forever, with three colors at alpha 0.25, 1 and 0.25 placed at stops 0, 0.5 and 1.
     */
    val defaultSpec = SearchRepository(
        KeyframesConfig().apply {
            at(0, 0f).easing = Easings.Standard
            // Keyframes 800 and 2300 both hold 1, so each 2300 ms cycle sweeps for 800 ms, then
            // rests for 1500 ms.
            at(800, 1f)
            at(2300, 1f)
            // Must match the last keyframe time, or the cycle length changes.
            durationMillis = 2300
        }.let { repeatForever(KeyframesAnimation(it)) },
        15f,
        listOf(
            Color.Base.withAlpha(0.25f),
            Color.Base.withAlpha(1f),
            Color.Base.withAlpha(0.25f)
        ),
        listOf(0f, 0.5f, 1f),
        400
    )

    /**
     * Composition local for the shimmer settings, defaulting to [defaultSpec].
     */
    val defaultMotion: ProvidableCompositionLocal<SearchRepository> = ProvidableCompositionLocal { defaultSpec }
}
