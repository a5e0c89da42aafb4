package u0

/** The builder scope of a text context menu, under the name the compiled callers use. */
typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
