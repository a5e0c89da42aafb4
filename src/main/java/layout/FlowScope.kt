package layout

/** The scope of a flow row's children. */
typealias FlowScope = androidx.compose.foundation.layout.FlowRowScope
