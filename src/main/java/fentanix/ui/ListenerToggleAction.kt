package fentanix.ui

import app.settings5.SetEditorEnabledState
import app.settings5.SetHeavyWallpapersState
import app.settings5.SettingsAction

/**
 * A switch or link of the settings screen, sent to its event listener: [kind] 9 heavy
 * wallpapers, 10 the editor, 11 a link of the links row (its value is the link).
 */
class ListenerToggleAction(private val listener: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val event: Any = when (kind) {
            9 -> SetHeavyWallpapersState(value as Boolean)
            10 -> SetEditorEnabledState(value as Boolean)
            else -> SettingsAction.LinkClicked(value.toString())
        }
        listener(event)
    }
}
