package app.receiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A [StatefulViewModel] whose jobs may also be started through the static [launch]. */
abstract class BaseViewModel<STATE : Any>(initialState: STATE) : StatefulViewModel<STATE>(initialState) {
    companion object {
        @JvmStatic
        fun launch(
            viewModel: StatefulViewModel<*>,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> Any?,
            mask: Int,
        ): Job = StatefulViewModel.launchIn(viewModel, context, block, mask)
    }
}
