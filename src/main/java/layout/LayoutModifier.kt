package layout

/** The modifier chain a host layout (the nav host) is given. */
typealias LayoutModifier = androidx.compose.ui.Modifier
