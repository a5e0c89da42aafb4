package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import coil3.size.Size
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/** Whether the app holds the runtime permission. */
fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** The size a wallpaper bitmap is decoded at: the window's size in pixels. */
fun bitmapRequestOf(width: Int, height: Int): Size = Size(width, height)

/** Small standard-library helpers under the names the decompiled callers use. */
object StdHelpers {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

object CommonUtils {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)
}

object SharedStatics {
    /** The index of the named column of the statement's result; throws when there is none. */
    @JvmStatic
    fun columnIndexOrThrow(statement: androidx.sqlite.SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}

object CoroutineContexts {
    /** The first context with the second added over it, as CoroutineContext.plus does. */
    @JvmStatic
    fun combine(element: CoroutineContext, context: CoroutineContext): CoroutineContext = element + context
}

/** Argument and state checks of the media code. */
typealias Checks = androidx.media3.common.util.Assertions

/** Hash folding helpers of the data classes. */
object Helpers {
    /** Folds the list's hash into the running hash, as a data class does for a list field. */
    @JvmStatic
    fun mixList(hash: Int, factor: Int, list: List<*>): Int = (hash + list.hashCode()) * factor
}
