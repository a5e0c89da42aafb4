package z

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D

/*
 * The components of compose animation-core's animation vectors, under the names the compiled
 * callers read them by.
 */

/** The vector's value. */
val AnimationVector1D.a: Float get() = value

/** The vector's first component. */
val AnimationVector2D.a: Float get() = v1

/** The vector's second component. */
val AnimationVector2D.b: Float get() = v2

/** The vector's first component. */
val AnimationVector4D.a: Float get() = v1

/** The vector's second component. */
val AnimationVector4D.b: Float get() = v2

/** The vector's third component. */
val AnimationVector4D.c: Float get() = v3

/** The vector's fourth component. */
val AnimationVector4D.d: Float get() = v4
