package ea

import android.graphics.Bitmap
import coil3.asImage

/** [bitmap] as a Coil image (coil3's Bitmap.asImage). */
fun a_2(bitmap: Bitmap): coil3.Image = bitmap.asImage()
