package app.functions

import androidx.compose.ui.Alignment

/** The alignments of the banner layouts: a centered icon box, a start-aligned column, a centered row. */
object AlignmentConstants {
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    /** A column's children, centered across it. */
    @JvmField val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    /** Animated content, centered in its box. */
    @JvmField val contentAlignment: Alignment = Alignment.Center
    /** A row's children, centered along its height. */
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    /** A box's child at its top start corner. */
    @JvmField val topStart: Alignment = Alignment.TopStart
    /** The toast, at the top centre of its box. */
    @JvmField val toastAlignment: Alignment = Alignment.TopCenter
}
