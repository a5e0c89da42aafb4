package splashstate

/** The splash screen's state: see [splash.SplashState]. */
typealias SplashState = splash.SplashState
