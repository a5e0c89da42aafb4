package app.wallpaper.ui

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** How an HD wallpaper's preview fills the screen: whole image shown, or screen filled. */
enum class PreviewScaling {
    Fit,
    Fill,
}

/**
 * Resumes the waiting coroutine with the value unless it was cancelled meanwhile; a Result value
 * resumes it with that outcome.
 */
@Suppress("UNCHECKED_CAST")
fun CancellableContinuation<Any?>.resumeIfActive(value: Any?) {
    if (!isActive) return
    if (value is Result<*>) resumeWith(value as Result<Any?>) else resume(value)
}
