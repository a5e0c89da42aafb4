package w3

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/** compose-ui-text's paragraph indents (first line, other lines), under the name the compiled callers use. */
typealias s_2 = TextIndent

/** The first line's indent. */
val TextIndent.a: TextUnit get() = firstLine

/** The other lines' indent. */
val TextIndent.b: TextUnit get() = restLine
