package i2

import android.graphics.Bitmap
import androidx.annotation.RequiresApi

/** Compose graphics' bitmap-config helper for API 26+. */
object a_2 {
    /** The hardware config, whose bitmaps can't be read or drawn into. */
    @RequiresApi(26)
    @JvmStatic fun b(): Bitmap.Config = Bitmap.Config.HARDWARE
}
