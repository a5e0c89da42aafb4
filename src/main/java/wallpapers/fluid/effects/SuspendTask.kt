package wallpapers.fluid.effects

import app.wallpaper6.GetAvailableOfferAfterDownloadUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wallpapers.fluid2.FluidWallpapersViewModel

/**
 * Suspend steps picked by [kind]: 14 looks up the offer shown after a wallpaper was saved to the
 * device (the save's [GetAvailableOfferAfterDownloadUseCase]); the other form is the fluid
 * wallpapers screen's opening step, run once when its view model starts.
 */
class SuspendTask private constructor(private val target: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    constructor(viewModel: FluidWallpapersViewModel) : this(viewModel, 0)

    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        14 -> (target as GetAvailableOfferAfterDownloadUseCase).invoke()
        else -> (target as FluidWallpapersViewModel).prepare()
    }
}
