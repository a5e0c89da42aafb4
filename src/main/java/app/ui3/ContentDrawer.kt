/*
 * Compose draw callback that, for every value of y, first draws the node's own content and then
 * paints vector on top of it.
 */
package app.ui3

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then draws [vector] over it. */
class ContentDrawer(@JvmField val vector: ImageBitmap, @JvmField val y: Int) : Function1<ContentDrawScope, Unit> {
    override fun invoke(receiver: ContentDrawScope) {
        when (y) {
            0 -> {
                receiver.drawContent()
                // drawImage with no offset puts the bitmap's top-left corner at the draw area's
                // origin, unscaled; drawing it after drawContent keeps it above the content.
                receiver.drawImage(vector)
            }
            1 -> {
                receiver.drawContent()
                receiver.drawImage(vector)
            }
            2 -> {
                receiver.drawContent()
                receiver.drawImage(vector)
            }
            3 -> {
                receiver.drawContent()
                receiver.drawImage(vector)
            }
            4 -> {
                receiver.drawContent()
                receiver.drawImage(vector)
            }
            else -> {
                receiver.drawContent()
                receiver.drawImage(vector)
            }
        }
    }
}
