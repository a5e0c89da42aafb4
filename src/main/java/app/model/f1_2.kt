package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import app.di.n0_2

/**
 * A selection container's selection manager, with what its text context menu
 * (app/wallpaper/LambdaDispatcher kind 9) reads: [l] whether selection is enabled, [l] () the selected
 * text, [v] the selection range (null when nothing is selected), [b] the offset mapping of the
 * selected text, [i] the text classification of the selection (null until one is made, see d1.n_2).
 */
open class f1_2 {
    @JvmField val l: MutableState<Boolean> = mutableStateOf(true)
    @JvmField var selectedText: AnnotatedString? = null
    @JvmField var v: n0_2? = null
    @JvmField var b: OffsetMap = OffsetMap { it }
    @JvmField var i: Any? = null

    fun l(): SelectedText? = selectedText?.let { SelectedText(it) }
}

/** The selected text [c]. */
class SelectedText(@JvmField val c: AnnotatedString)

/** Maps an offset of the selection to an offset of the text. */
fun interface OffsetMap {
    fun b(offset: Int): Int
}
