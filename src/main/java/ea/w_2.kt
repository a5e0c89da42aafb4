package ea

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** The app's image loaders: [a] the one shared image loader of the app (Coil's SingletonImageLoader). */
object w_2 {
    @JvmStatic
    fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
