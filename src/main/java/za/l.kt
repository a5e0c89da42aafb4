package za

import android.graphics.drawable.Drawable

/** A drawable's intrinsic size (coil's drawable helpers, under the name the compiled callers use). */
object l {
    /** The intrinsic height, -1 when the drawable has none. */
    @JvmStatic
    fun a(drawable: Drawable): Int = drawable.intrinsicHeight

    /** The intrinsic width, -1 when the drawable has none. */
    @JvmStatic
    fun b(drawable: Drawable): Int = drawable.intrinsicWidth
}
