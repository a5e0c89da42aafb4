package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Guards SDK calls: a class or object that crashed before is skipped, and new crashes are recorded. */
object CrashShield {
    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, target)
}
