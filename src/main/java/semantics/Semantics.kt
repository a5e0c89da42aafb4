package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics of a node, as its modifier sets them. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** An action of a node, with its label. */
typealias LabeledAction = AccessibilityAction<Function0<Boolean>>

/** The semantics actions of nodes. */
object SemanticsKeys {
    @JvmField
    val dismiss: SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> = SemanticsActions.Dismiss
}

/** The semantics configuration of a node. */
typealias PropertyConfig = androidx.compose.ui.semantics.SemanticsConfiguration
