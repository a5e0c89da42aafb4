package app.ui2

/** compose-foundation's mutate priority, under the name the compiled callers use. */
typealias f1_2 = androidx.compose.foundation.MutatePriority
