package gb

/** The playing state of a Lottie animation (lottie-compose's LottieAnimationState). */
typealias g_2 = com.airbnb.lottie.compose.LottieAnimationState
