package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.infiniteRepeatable

/** The keyframes of a float animation, added one time stamp at a time. */
class KeyframesConfig {
    val config = KeyframesSpec.KeyframesSpecConfig<Float>()

    /** The length of one pass, in milliseconds. */
    var durationMillis: Int
        get() = config.durationMillis
        set(value) {
            config.durationMillis = value
        }

    /** Adds the value at the time stamp; the returned keyframe takes the easing towards the next one. */
    fun at(timeMillis: Int, value: Float): Keyframe = Keyframe(config, config.run { value at timeMillis })

    class Keyframe(
        private val config: KeyframesSpec.KeyframesSpecConfig<Float>,
        private val entity: KeyframesSpec.KeyframeEntity<Float>,
    ) {
        /** The easing from this keyframe to the next. */
        var easing: Easing? = null
            set(value) {
                field = value
                if (value != null) config.run { entity using value }
            }
    }
}

/** The keyframes as an animation spec. */
fun KeyframesAnimation(config: KeyframesConfig): KeyframesSpec<Float> = KeyframesSpec(config.config)

/** Repeats the animation for as long as it runs. */
fun repeatForever(animation: KeyframesSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation)
