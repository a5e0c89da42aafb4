/*
 * Editor action that carries the CaptureController to use when saving a bitmap.
 */
package app.editor2

import wrapper.CaptureController

data class SaveBitmap(val captureController: CaptureController) : EditorAction()
