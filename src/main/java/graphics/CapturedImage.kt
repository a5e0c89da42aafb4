package graphics

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** An image captured from a graphics layer. */
typealias CapturedImage = ImageBitmap

/** The Android bitmap behind this image. */
fun CapturedImage.asBitmap(): android.graphics.Bitmap = asAndroidBitmap()
