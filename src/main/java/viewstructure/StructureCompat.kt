package viewstructure

/** Compose's compat wrapper of a ViewStructure, under the name the callers use. */
typealias StructureCompat = androidx.compose.ui.platform.coreshims.ViewStructureCompat
