package gg

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import y3.a
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Library helpers merged into one class by the build: Room's statement helpers and Compose's sp units. */
object a2_2 {
    /** The index of the result column [name] of [statement]; throws when there is none. */
    @JvmStatic
    fun q(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** [value] scaled pixels. */
    @JvmStatic
    fun w(value: Int): Long = value.sp.a

    /** The log tag of the transport runtime's [tag] (datatransport's Logging.getTag). */
    @JvmStatic
    fun x(tag: String): String = "TRuntime.$tag"

    /** Logs an error of [tag] with its cause. */
    @JvmStatic
    fun o(tag: String, message: String, error: Throwable) {
        android.util.Log.e(x(tag), message, error)
    }

    /** Logs a debug line of [tag]: [format] filled with [arg]. */
    @JvmStatic
    fun m(tag: String, format: String, arg: Any?) {
        val logTag = x(tag)
        if (android.util.Log.isLoggable(logTag, android.util.Log.DEBUG)) android.util.Log.d(logTag, String.format(format, arg))
    }

    /** An error of the Pangle mediation adapter: [code] and [message] under the Pangle SDK's error domain. */
    @JvmStatic
    fun l(code: Int, message: String): com.google.android.gms.ads.AdError =
        com.google.android.gms.ads.AdError(code, message, "com.pangle.ads")
}
