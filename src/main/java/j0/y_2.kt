package j0

import androidx.compose.foundation.layout.ColumnScope

/** compose-foundation's column scope (a tab's content runs in one), under the name the compiled callers use. */
typealias y_2 = ColumnScope
