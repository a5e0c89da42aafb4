package effects

import androidx.compose.runtime.Composable
import app.mvi.collectSideEffect
import app.receiver.StatefulViewModel

/** An effect a screen hands to its host, by kind. */
typealias ScreenEffect = app.sheet.ScreenEffect

/** Hands each effect of [viewModel] to [handler] while the screen is at least started. */
@Composable
fun CollectUiEffects(viewModel: StatefulViewModel<*>, handler: suspend (Any) -> Unit) {
    viewModel.collectSideEffect(null, handler)
}
