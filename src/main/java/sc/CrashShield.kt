package sc

import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a crash in the SDK's own code from taking the app down: code that threw once is marked as
 * crashing and skipped from then on.
 */
object CrashShield {
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmField
    @Volatile
    var enabled = true

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = synchronized(crashingObjects) { o in crashingObjects }

    @JvmStatic
    fun handleThrowable(o: Any, throwable: Throwable) {
        if (!enabled) return
        synchronized(crashingObjects) { crashingObjects.add(o) }
        android.util.Log.w("CrashShield", "Disabled " + o.javaClass.name + " after an exception", throwable)
    }

    @JvmStatic
    fun reset() {
        synchronized(crashingObjects) { crashingObjects.clear() }
    }
}
