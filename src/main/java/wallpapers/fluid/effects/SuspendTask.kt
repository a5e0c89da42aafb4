package wallpapers.fluid.effects

import kotlinx.coroutines.CoroutineScope
import wallpapers.fluid2.FluidWallpapersViewModel

/** The fluid wallpapers screen's opening step, run once when its view model starts. */
class SuspendTask(private val viewModel: FluidWallpapersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prepare()
    }
}
