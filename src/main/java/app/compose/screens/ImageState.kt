/*
 * Holds an image URL together with the alpha to draw it with.
 */
package app.compose.screens

data class ImageState(
    val url: String,
    val alpha:Float
)
