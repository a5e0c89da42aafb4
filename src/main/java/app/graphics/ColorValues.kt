package app.graphics

import androidx.compose.ui.graphics.Color

/** Fixed colours of the preview screens. */
object ColorValues {
    /** The text drawn over a wallpaper preview. */
    val textColor: Color = Color.White
}
