/*
 * Clears the loading flag, then sends an event for state: mode 0 shares its layout, and any other
 * mode toggles the wallpaper's favourite state.
 */
package app.compose.screens

import androidx.compose.runtime.MutableState
import app.download.LayoutState
import app.download.OnShareClick
import app.download.OnToggleFavState

class ResetAndNavigate(
    private val onEvent: (Any) -> Unit,
    private val state: LayoutState,
    private val loading: MutableState<Boolean>,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                loading.value = false
                // state.layout must be non-null here, or the !! throws after loading has already
                // been cleared.
                onEvent(OnShareClick(state.layout!!))
            }

            else -> {
                loading.value = false
                onEvent(OnToggleFavState(state.wallpaper))
            }
        }
    }
}
