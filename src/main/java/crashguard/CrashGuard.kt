package crashguard

import sc.ExceptionGuard

/** The crash shield for code guarded by its class: a class that threw once is skipped after. */
object CrashGuard {
    @JvmStatic
    fun isCrashing(type: Class<*>): Boolean = ExceptionGuard.isCrashing(type)

    @JvmStatic
    fun handle(type: Class<*>, throwable: Throwable) = ExceptionGuard.handleThrowable(type, throwable)
}
