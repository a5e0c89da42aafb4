package gb

/** The state of a Lottie composition being loaded (lottie-compose's LottieCompositionResult). */
typealias m = com.airbnb.lottie.compose.LottieCompositionResult
