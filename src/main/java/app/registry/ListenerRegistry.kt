package app.registry

import android.util.Log

/** Listeners registered for broadcasts of one kind, and the log of what the registry receives. */
open class ListenerRegistry(tag: String) {
    val logger = RegistryLogger(tag)

    /** The registered listeners; iterate over a copy, under the registry's lock. */
    val listeners: MutableSet<Any?> = HashSet()

    @Synchronized
    open fun register(listener: Any?) {
        listeners.add(listener)
    }

    @Synchronized
    open fun unregister(listener: Any?) {
        listeners.remove(listener)
    }

    /** Logs the registry's messages, formatted with their arguments. */
    class RegistryLogger(private val tag: String) {
        fun log(format: String, vararg args: Any?) {
            Log.i(tag, String.format(format, *args))
        }
    }
}
