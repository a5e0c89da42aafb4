package bitmaps

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap as coilToBitmap

/** The loaded image as a bitmap (drawn into one when it is not a bitmap already). */
fun Image.toBitmap(): Bitmap = coilToBitmap()
