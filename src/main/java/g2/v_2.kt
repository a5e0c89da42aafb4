package g2

import androidx.compose.ui.focus.FocusState

/** The focus state of a node, as the focus events hand it on (compose-ui's four states). */
enum class v_2(
    override val isFocused: Boolean,
    override val hasFocus: Boolean,
    override val isCaptured: Boolean,
) : FocusState {
    Active(true, true, false),
    ActiveParent(false, true, false),
    Captured(true, true, true),
    Inactive(false, false, false);

    companion object {
        /** The state [state] stands for. */
        fun of(state: FocusState): v_2 = when {
            state.isCaptured -> Captured
            state.isFocused -> Active
            state.hasFocus -> ActiveParent
            else -> Inactive
        }
    }
}
