package app.text

import app.editor.BatteryState

/** Shared text direction holders. */
object TextDirections {
    /** First-strong detection that falls back to left-to-right when no strong character is found. */
    @JvmField
    val defaultDirection: BatteryState = BatteryState(TextDirectionHint(), false)
}
