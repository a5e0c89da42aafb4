package tasks

import android.graphics.Typeface
import text.FontCallback

/**
 * A runnable that the font loader hands to the caller's executor; [kind] picks what it delivers.
 * Kind 8 delivers a loaded typeface to a font callback, kind 9 the failure code of a font request.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as FontCallback).onFontRetrieved(value as Typeface)
            9 -> (target as FontCallback).onFontRetrievalFailed(value as Int)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
