package cb

import com.airbnb.lottie.LottieComposition

/** A loaded Lottie animation (Lottie's LottieComposition). */
typealias a_2 = LottieComposition

/** The animation's length in milliseconds (LottieComposition.getDuration); 0 while it holds no frames. */
fun LottieComposition.b(): Float = duration
