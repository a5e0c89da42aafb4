package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the showcase hints. */
object FontWeights {
    /** The weight of a hint's label next to its icon. */
    @JvmField
    val label: FontWeight = FontWeight.Medium
}
