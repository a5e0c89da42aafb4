package sc

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's crash shield, as compiled code calls it: [b] whether [o] already crashed, [a] records a crash of [o]. */
object a_2 {
    @JvmStatic
    fun b(o: Any?): Boolean = CrashShieldHandler.isObjectCrashing(o ?: this)

    @JvmStatic
    fun a(o: Any?, t: Throwable) = CrashShieldHandler.handleThrowable(t, o ?: this)
}
