package insets

import android.graphics.Insets
import android.os.Build
import android.view.WindowInsetsAnimation
import androidx.annotation.RequiresApi

/** The platform's window insets animation bounds (API 30 and up). */
object PlatformBounds {
    /** Fails on a platform without window insets animations. */
    @JvmStatic
    fun ensureAvailable() {
        check(Build.VERSION.SDK_INT >= 30) { "WindowInsetsAnimation.Bounds needs API 30" }
    }

    @RequiresApi(30)
    @JvmStatic
    fun create(lowerBound: Insets, upperBound: Insets): WindowInsetsAnimation.Bounds =
        WindowInsetsAnimation.Bounds(lowerBound, upperBound)
}
