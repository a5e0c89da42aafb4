package deps

import android.content.Context

/**
 * Provides the context it was built with to the component that holds it; [kind] tells the
 * holders' providers apart (0: the application's context).
 */
class ContextProvider(private val context: Context, val kind: Byte) {
    fun get(): Any = context
}
