package app.media

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler installed in a coroutine context; [type] tells which scope it guards, so
 * its log says where an uncaught failure came from instead of crashing the process.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, @JvmField val type: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val scope = when (type) {
            2 -> "DataStore"
            else -> "Coroutine"
        }
        Log.e("CoroutineErrorHandler", "$scope scope failed", exception)
    }
}
