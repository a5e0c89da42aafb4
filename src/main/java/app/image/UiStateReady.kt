package app.image

/** An image painter's state once its image has loaded: the result holds the image. */
typealias UiStateReady = coil3.compose.AsyncImagePainter.State.Success
