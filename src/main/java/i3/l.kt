package i3

/** The receiver of a semantics block (compose-ui's SemanticsPropertyReceiver). */
typealias l = androidx.compose.ui.semantics.SemanticsPropertyReceiver
