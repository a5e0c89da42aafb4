package handlers

import androidx.compose.ui.geometry.Offset
import platform.TextFieldNode
import snapshot.ValueState
import textlayout.AnnotatedText

/** A tap on the [text] of a field: hands the tapped position to [onClick]. */
class TapHandler(
    @JvmField val state: ValueState,
    @JvmField val text: AnnotatedText,
    private val onClick: (Any?) -> Any?,
    @JvmField val node: TextFieldNode,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        onClick(position)
    }
}
