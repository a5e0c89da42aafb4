package app.media

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

/**
 * The application's factory of the shared image loader: Coil asks it once for the singleton loader.
 */
interface v_2 : SingletonImageLoader.Factory {
    fun a(context: Context): ImageLoader

    override fun newImageLoader(context: PlatformContext): ImageLoader = a(context)
}
