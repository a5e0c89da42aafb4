package f1

import androidx.compose.foundation.text.selection.Selection

/** compose-foundation's text selection, under the name the compiled callers use. */
typealias g_2 = Selection

/** Where the selection starts. */
val Selection.a: Selection.AnchorInfo
    get() = start

/** Where the selection ends. */
val Selection.b: Selection.AnchorInfo
    get() = end

/** The end lies before the start. */
val Selection.c: Boolean
    get() = handlesCrossed
