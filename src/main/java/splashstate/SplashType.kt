package splashstate

/** Splash variant chosen by remote config: V1 the progress bar, V2 the wallpapers animation. */
enum class SplashType { V1, V2 }
