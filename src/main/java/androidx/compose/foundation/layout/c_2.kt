package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The intrinsic-size modifiers of foundation-layout as the build merged them into one class. */
object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}
