package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the popup menus. */
object FontWeights {
    /** The weight of an emphasized button label. */
    @JvmField
    val EMPHASIZED: FontWeight = FontWeight.SemiBold
}
