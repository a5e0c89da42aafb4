package imagerequest

import android.content.Context
import coil3.request.ImageRequest
import coil3.target.Target

/** Builds an image request from the data to load and the target to hand the result to. */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var target: Target? = null

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        target?.let { builder.target(it) }
        return builder.build()
    }
}
