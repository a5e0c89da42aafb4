package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

/** The "delete forever" icon, built on first use and kept. */
object DeleteIconCache {
    @JvmStatic
    var value: ImageVector? = null
}
