package uimod

import androidx.compose.ui.Alignment

/** A modifier chain (androidx.compose.ui.Modifier). */
typealias ModifierChain = androidx.compose.ui.Modifier

/** The box alignments the wallpaper cards and editor layers use. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val start: Alignment = Alignment.TopStart
}
