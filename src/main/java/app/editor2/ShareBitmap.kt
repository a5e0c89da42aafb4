/*
 * Editor action that carries the CaptureController to use when sharing a bitmap.
 */
package app.editor2

import wrapper.CaptureController

data class ShareBitmap(val captureController: CaptureController) : EditorAction()
