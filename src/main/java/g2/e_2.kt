package g2

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

/** A modifier node told of each focus event, under the name the compiled callers use ([t]). */
interface e_2 : FocusEventModifierNode {
    fun t(q: v_2)

    override fun onFocusEvent(focusState: FocusState) = t(v_2.of(focusState))
}
