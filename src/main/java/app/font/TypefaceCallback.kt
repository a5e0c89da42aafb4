package app.font

import android.graphics.Typeface

/** Told when a font requested in the background has been loaded. */
fun interface TypefaceCallback {
    fun onTypefaceLoaded(typeface: Typeface)
}
