package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the settings rows. */
object IconsKit {
    /** The arrow at the end of a row that opens something. */
    @JvmStatic
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
