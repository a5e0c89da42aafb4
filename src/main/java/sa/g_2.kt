package sa

/** One image request of the image loader, in compiled form. */
typealias g_2 = coil3.request.ImageRequest
