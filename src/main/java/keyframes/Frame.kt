package keyframes

import com.airbnb.lottie.value.Keyframe

/** A Lottie keyframe. */
typealias Frame = Keyframe<*>

/** Whether the keyframe holds one value over its whole range (Lottie's isStatic). */
fun Keyframe<*>.isFixed(): Boolean = isStatic
