package app.drawing

import app.settings5.OpenLanguages
import app.settings5.SettingsAction

/**
 * A click of a settings row, sent to the screen's event listener. [kind] names the row: 2 premium,
 * 3 free amethysts, 4 auto changer, 5 theme, 6 language, 8 website, 9 clear cache, 10 premium
 * manager, 11 privacy options, 12 footer.
 */
class ListenerAction(private val listener: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val event: Any = when (kind) {
            2 -> SettingsAction.PremiumClicked
            6 -> OpenLanguages.instance
            10 -> SettingsAction.Other
            11 -> SettingsAction.PrivacyOptionsClicked
            else -> SettingsClick(kind)
        }
        listener(event)
    }
}

/** A settings row of [kind] (as [ListenerAction] numbers them) without an event of its own. */
data class SettingsClick(val kind: Int) : SettingsAction()
