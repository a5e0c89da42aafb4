package imagerequest

/** The outcome of an image request (Coil's ImageResult). */
typealias ImageResult = coil3.request.ImageResult
