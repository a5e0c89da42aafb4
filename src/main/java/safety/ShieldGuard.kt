package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield: once enabled, a class that has thrown is marked crashing and
 * skipped from then on, and its exception is reported instead of propagated.
 */
object ShieldGuard {
    @JvmStatic
    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }

    @JvmStatic
    fun isBlocked(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, target)
    }
}
