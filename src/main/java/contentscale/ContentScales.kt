package contentscale

import androidx.compose.ui.layout.ContentScale

/** The content scales the app's images use: wallpaper images fill their cell, cropping the rest. */
object ContentScales {
    @JvmField
    val imageScale: ContentScale = ContentScale.Crop

    @JvmField
    val cover: ContentScale = ContentScale.Crop

    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
