/*
 * Pairs a vector image with configuration flags; equality covers both.
 */
package app.imagecache

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
