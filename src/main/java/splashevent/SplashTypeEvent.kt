package splashevent

import splashstate.SplashType

/** Tells the splash screen which variant to show, as the remote config chose it. */
data class SplashTypeEvent(val type: SplashType)
