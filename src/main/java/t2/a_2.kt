package t2

/** Compose's nested scroll connection, under the name the compiled callers use. */
typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
