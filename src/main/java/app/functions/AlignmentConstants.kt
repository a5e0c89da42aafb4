package app.functions

import androidx.compose.ui.Alignment

/** The alignments of the banner layouts: a centered icon box, a start-aligned column, a centered row. */
object AlignmentConstants {
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}
