package app.media

import coil3.request.ImageRequest

/** Builder of one image request: [data] is what to load, [target] what receives it. */
typealias ImageLoaderBuilder = ImageRequest.Builder
