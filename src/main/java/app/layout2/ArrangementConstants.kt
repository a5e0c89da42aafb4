package app.layout2

import androidx.compose.foundation.layout.Arrangement

/** The arrangement of the preview's text column: its children centered along it. */
object ArrangementConstants {
    @JvmField
    val vertical: Arrangement.Vertical = Arrangement.Center
}
