package app.bitmap

import android.graphics.Bitmap

/** A decoded preview or thumbnail image of a scene type. */
typealias ImageBitmap = Bitmap

/** A decoded frame of a theme's animation. */
typealias PendingFrame = Bitmap
