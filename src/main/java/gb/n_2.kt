package gb

/** A Lottie composition read from a raw resource id (lottie-compose's LottieCompositionSpec.RawRes). */
typealias n_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
