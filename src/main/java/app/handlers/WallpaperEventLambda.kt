package app.handlers

import app.wallpaper.WallpaperCoupleViewModel
import app.wallpaper2.WallpaperEvent2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The couple screen's handling of one of its events, run as the view model's keyed task. */
internal class WallpaperEventLambda(
    private val event: WallpaperEvent2,
    private val viewModel: WallpaperCoupleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.handleUiEvent(event)
        return Unit
    }
}
