package app.crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Shields the app from crashes in optional SDK code: a component (a class or an object) that threw
 * once is marked, and its guarded work is skipped from then on instead of crashing the app again.
 */
object ExceptionGuard {
    private val crashed: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** Whether [component] threw before, so its work is skipped. */
    @JvmStatic
    fun isCrashing(component: Any): Boolean = component in crashed

    @JvmStatic
    fun isGuarded(component: Any): Boolean = isCrashing(component)

    @JvmStatic
    fun isBlocked(component: Any): Boolean = isCrashing(component)

    /** Marks [component] as crashed after it threw [throwable]; the error is only logged. */
    @JvmStatic
    fun handleThrowable(component: Any, throwable: Throwable) {
        crashed.add(component)
        Log.w("ExceptionGuard", "Disabled ${component} after a failure", throwable)
    }

    @JvmStatic
    fun report(component: Any, throwable: Throwable) = handleThrowable(component, throwable)
}
