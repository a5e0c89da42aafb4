/*
 * Turns a one-argument callback value into an event for config and sends it to onEvent, with mode
 * choosing which event is built.
 */
package app.compose.screens

import app.download.SetDynamicWallpaperBackground
import app.download.SetDynamicWallpaperMovement
import app.wallpaper9.DynamicLayout
import app.wallpaper9.ThemeStyle

class ConfigUpdateHandler(
    private val onEvent: (Any) -> Unit,
    private val config: DynamicLayout,
    private val mode: Int
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            // A null or wrongly typed p1 makes the cast throw; mode 0 expects a Boolean and other
            // modes expect a ThemeStyle.
            0 -> onEvent(SetDynamicWallpaperMovement(config,(p1 as Boolean)))
            else -> onEvent(SetDynamicWallpaperBackground(config,(p1 as ThemeStyle)))
        }
    }
}
