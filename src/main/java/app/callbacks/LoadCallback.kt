package app.callbacks

/** Gets an ad image once it is loaded. */
typealias LoadCallback = (android.graphics.Bitmap) -> Unit
