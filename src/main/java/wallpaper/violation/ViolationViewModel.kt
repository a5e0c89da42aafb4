/*
 * Turns ViolationEvents from the screen into either a copy of state or a one-off side effect,
 * starting from a default ViolationState.
 */
package wallpaper.violation

import app.config.RemoteConfigRepository
import app.receiver.StatefulViewModel
import violation.report.ViolationState
import wallpapers.violation.model.ViolationEvent

class ViolationViewModel(
    val remoteConfigRepository: RemoteConfigRepository) : StatefulViewModel<ViolationState>(ViolationState()) {
    /**
     * Switch events copy their value into state; OnReport sends Back to close the screen, and the
     * navigation events become side effects that ViolationScreen maps to routes.
     */
    fun handleEvent(event: ViolationEvent) {
        when (event) {
            is ViolationEvent.OnReport -> sendEffect(ViolationSideEffect.Back)
            is ViolationEvent.OnAutomaticCheckChange ->
                updateState { copy(isAutomaticCheckEnabled = event.isEnabled) }
            is ViolationEvent.OnDelete -> {}
            is ViolationEvent.OnNavigateToTagRemovalScreen ->
                sendEffect(ViolationSideEffect.NavigateToTagRemovalScreen)
            is ViolationEvent.OnHideRealPersonTagChange ->
                updateState { copy(hideRealPersonTag = event.isVisible) }
            is ViolationEvent.OnNavigateToBlockToggleScreen ->
                sendEffect(ViolationSideEffect.NavigateToBlockToggle)
        }
    }
}
