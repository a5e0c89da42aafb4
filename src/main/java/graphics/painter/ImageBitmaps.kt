package graphics.painter

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The Android bitmap behind a Compose image bitmap. */
val ImageBitmap.bitmap: Bitmap get() = asAndroidBitmap()
