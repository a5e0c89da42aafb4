package sa

/** One image request of the image loader. */
typealias Request = coil3.request.ImageRequest
