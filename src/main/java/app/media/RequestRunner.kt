package app.media

import coil3.request.ImageRequest
import coil3.request.ImageResult

/**
 * Runs one image request. [type] 0 is a request queued for a target, 1 one that the caller awaits.
 */
interface RequestRunner {
    suspend fun execute(request: ImageRequest, type: Int): ImageResult
}
