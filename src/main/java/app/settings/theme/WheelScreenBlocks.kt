package app.settings.theme

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.install.panel.RewardsWheelScreen
import app.install.panel.WheelContent
import navigation.Navigator
import runtime.ComposerHelpers.updateChangedFlags
import spin.reward.WheelUiState

/** Restarts the wheel of fortune's screen ([kind] 1) for [navigator] with the same change flags. */
class RecomposeBlock(private val navigator: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        RewardsWheelScreen(navigator as Navigator?, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts the wheel's content ([kind] 2) for [state] and [onEvent] with the same change flags. */
class StateRecomposeBlock(
    private val state: Any?,
    private val changed: Int,
    private val kind: Int,
    private val onEvent: Any?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        WheelContent(state as WheelUiState?, onEvent as hp.EventCallback?, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * The wheel screen's handler of its view model's side effects ([kind] 1): each effect goes to
 * [navigator] (the wheel's only effect, its back, closes the screen). Called as a suspend block (effect,
 * continuation); it completes at once.
 */
class SideEffectBlock(private val navigator: Any?, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(effect: Any?, continuation: Any?): Any? {
        (navigator as Navigator).handleEffect(effect)
        return Unit
    }
}
