package images

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import coil3.BitmapImage
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size

/** Decodes the image at the uri into a software bitmap of about the requested size; null on failure. */
suspend fun loadBitmap(context: Context, uri: Uri, size: Size): Bitmap? {
    val request = ImageRequest.Builder(context)
        .data(uri)
        .size(size)
        .allowHardware(false)
        .build()
    val image = SingletonImageLoader.get(context).execute(request).image
    return (image as? BitmapImage)?.bitmap
}
