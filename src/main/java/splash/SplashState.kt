package splash

import androidx.compose.animation.core.MutableTransitionState
import kotlin.time.Duration
import splashstate.SplashType

/**
 * State of the splash screen. When isLogoRaised turns true the logo transition runs over duration:
 * the logo shrinks and rises and the brand name and background fade in. splashType is unknown
 * (null) until the remote config has picked the splash variant.
 */
data class SplashState(
    val isProgressVisible: Boolean,
    val isLogoRaised: Boolean,
    val duration: Duration,
    val splashType: SplashType?,
) {
    /** Starts from the resting logo and targets the current flag. */
    val transitionState: MutableTransitionState<Boolean> =
        MutableTransitionState(false).apply { targetState = isLogoRaised }

    companion object {
        /** Set once the system splash has been shown in this process. */
        @JvmStatic
        var isSplashShown: Boolean = false

        /** Set once startup has finished; a new activity then skips the system splash. */
        @JvmStatic
        var isReady: Boolean = false
    }
}
