package p1

import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.room.withTransaction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import coil3.Image
import coil3.toBitmap
import kotlin.math.roundToInt

/** Small shared helpers of the compiled code (icons, bitmaps, maps, text, route arguments). */
object b_2 {
    /**
     * Runs the suspending [block] in a transaction of [database] (Room's withTransaction), in its
     * compiled form: the continuation is passed by hand.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(database: androidx.room.RoomDatabase, block: Function1<*, *>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val execute: suspend androidx.room.RoomDatabase.(suspend () -> Any?) -> Any? = { body -> withTransaction(body) }
        return (execute as (Any?, Any?, Any?) -> Any?)(database, block, continuation)
    }

    /**
     * The native ad slot of a list ([slot] is its placement): no ad network serves native ads here
     * (README: ad stand-ins), so the slot is an empty box of [modifier]. Compiled form: composer,
     * changed flags and the default mask are passed by hand.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(slot: Any?, modifier: androidx.compose.ui.Modifier?, flag: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** The warning icon. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Warning

    /** The notifications icon. */
    @JvmStatic
    fun t(): ImageVector = Icons.Filled.Notifications

    /** The loaded image as a bitmap. */
    @JvmStatic
    fun I(image: Image): Bitmap = image.toBitmap()

    /** A copy of [map] with [key] set to [value]. */
    @JvmStatic
    fun <K, V> F(map: Map<out K, V>, key: K, value: V): Map<K, V> = map + (key to value)

    /** [value] with one decimal, as geometry types print their values. */
    @JvmStatic
    fun L(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val tenths = (value * 10f).roundToInt()
        val whole = tenths / 10
        val fraction = kotlin.math.abs(tenths % 10)
        val sign = if (tenths < 0 && whole == 0) "-" else ""
        return "$sign$whole.$fraction"
    }

    /** The text direction at [offset]: the paragraph's on an empty line, else the bidi run's. */
    @JvmStatic
    fun A(layout: TextLayoutResult, offset: Int): ResolvedTextDirection {
        val text = layout.layoutInput.text
        val emptyLine = text.isEmpty() ||
            layout.getLineStart(layout.getLineForOffset(offset)) == layout.getLineEnd(layout.getLineForOffset(offset))
        return if (emptyLine) layout.getParagraphDirection(offset) else layout.getBidiRunDirection(offset)
    }

    /** [value] encoded to stand as one segment of a navigation route. */
    @JvmStatic
    fun o(value: String): String = android.net.Uri.encode(value)
}
