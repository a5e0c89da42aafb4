// Names under which merged branches of another AppMetrica build call the library's internals, where
// the analytics 7.6.0 jar has no class of that name: each hands on to the jar's class with the same
// signature (Rn, Sn, Un, j2, Dm, m1) or reads the system service the branch reads.
package io.appmetrica.analytics.impl

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import org.json.JSONObject

/** Merges the stored startup state JSON [x] with [y] (the jar's Rn). */
object Co {
    @JvmStatic
    fun a(x: JSONObject?, y: JSONObject?): JSONObject? = Rn.a(x, y)
}

/** Merges the stored session state JSON [x] with [y] (the jar's Sn). */
object Do {
    @JvmStatic
    fun a(x: JSONObject?, y: JSONObject?): JSONObject? = Sn.a(x, y)
}

/** A merger of two JSON states (the jar's Un). */
typealias Fo = Un

/** Whether [e] is one the library reports (the jar's j2). */
object n2_2 {
    @JvmStatic
    fun a(e: Throwable?): Boolean = j2.a(e)
}

/** The intent that started [activity] (the jar's Dm). */
object on_2 {
    @JvmStatic
    fun b(activity: Activity?): Intent? = Dm.b(activity)
}

/** The UI mode type of the device (television, car, desk...). */
object l8_2 {
    @JvmStatic
    fun a(manager: UiModeManager?): Int? = manager?.currentModeType
}

