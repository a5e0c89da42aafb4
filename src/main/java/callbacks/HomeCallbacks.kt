package callbacks

import app.home.HomeState
import app.home2.HomeViewModel

/**
 * What a home use case hands back to its screen: a new state is applied, a reducer runs on the
 * state, anything else (a wallpaper, an OpenCompilation) goes to the navigation as a side effect.
 * [kind] is the merged-lambda index of the original.
 */
class HomeCallback(private val viewModel: HomeViewModel, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (value) {
            null, Unit -> {}
            is HomeState -> viewModel.updateState(value)
            is Function1<*, *> -> viewModel.updateState { (value as (HomeState) -> HomeState)(this) }
            else -> viewModel.sendEffect(value)
        }
        return Unit
    }
}

/** A home use case's state action: the same hand-back as [HomeCallback]. */
class HomeAction(viewModel: HomeViewModel, val kind: Int) : (Any?) -> Any? by HomeCallback(viewModel, kind)
