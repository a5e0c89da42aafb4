package sa

import android.content.Context
import coil3.request.ImageRequest
import coil3.size.Scale
import coil3.size.SizeResolver

/** Builds an image request: the data to load [c], the size to load it at [p] and how it fits [q]. */
class d_2(private val context: Context) {
    private var base: ImageRequest? = null

    /** A builder that starts from [request]: [a] keeps all its settings and changes only those set here. */
    constructor(request: ImageRequest) : this(request.context) {
        base = request
        c = request.data
    }

    @JvmField
    var c: Any? = null

    @JvmField
    var p: Any? = null

    @JvmField
    var q: Any? = null

    fun a(): ImageRequest {
        val builder = (base?.newBuilder() ?: ImageRequest.Builder(context)).data(c)
        (p as? SizeResolver)?.let { builder.size(it) }
        (q as? Scale)?.let { builder.scale(it) }
        return builder.build()
    }
}
