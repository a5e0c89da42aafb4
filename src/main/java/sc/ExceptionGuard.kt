package sc

/** The crash shield for code guarded by its class. */
object ExceptionGuard {
    @JvmStatic
    fun isCrashing(type: Class<*>): Boolean = CrashShield.isObjectCrashing(type)

    @JvmStatic
    fun handleThrowable(type: Class<*>, throwable: Throwable) = CrashShield.handleThrowable(type, throwable)
}
