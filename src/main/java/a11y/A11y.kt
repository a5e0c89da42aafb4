package a11y

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The semantics of a node, as its modifier sets them. */
typealias A11yNode = SemanticsPropertyReceiver

/** An action of a node, with its label. */
typealias A11yAction = AccessibilityAction<Function0<Boolean>>

/** The actions of nodes. */
object A11yActions {
    @JvmField
    val tap: SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> = SemanticsActions.OnClick
}

/** Sets properties of a node's semantics. */
object A11ySetters {
    /** Sets the text a screen reader reads for the node. */
    @JvmStatic
    fun setLabel(node: SemanticsPropertyReceiver, label: String) {
        node.contentDescription = label
    }
}
