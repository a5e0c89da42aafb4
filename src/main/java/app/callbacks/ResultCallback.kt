package app.callbacks

/** Gets the outcome of an ad image load: the image, or null when it failed. */
typealias ResultCallback = (android.graphics.Bitmap?) -> Unit
