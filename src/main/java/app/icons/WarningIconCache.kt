package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The warning icon, built on first use and kept for the process. */
object WarningIconCache {
    @JvmField
    var warning: ImageVector? = null
}
