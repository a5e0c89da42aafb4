/*
 * Editor action that pairs a CaptureController with the ScreenTarget to apply the wallpaper to.
 */
package app.editor2

import app.wallpaper8.ScreenTarget
import wrapper.CaptureController

data class SetWallpaper(val captureController: CaptureController, val place: ScreenTarget) :
    EditorAction()
