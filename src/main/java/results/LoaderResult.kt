package results

/** The result of one image load: the image or the error. */
typealias LoaderResult = coil3.request.ImageResult
