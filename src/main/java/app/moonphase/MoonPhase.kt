package app.moonphase

import android.os.Parcelable

/**
 * A moon phase's images for each way the sky is drawn: smooth (glowing) or linear, on both
 * screens, a single screen or the moon-phase scene.
 */
interface MoonPhase : Parcelable {
    val smoothBothScreens: Int
    val smoothSingleton: Int
    val smoothMoonPhase: Int
    val linearBothScreens: Int
    val linearSingleton: Int
    val linearMoonPhase: Int
}
