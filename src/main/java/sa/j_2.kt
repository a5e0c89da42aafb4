package sa

/** What the image loader gave for a request: the image or the error. */
typealias j_2 = coil3.request.ImageResult
