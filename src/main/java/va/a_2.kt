package va

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons under the names the compiled callers use. */
object a_2 {
    /** The check mark of a chosen option (Icons.Filled.Check). */
    @JvmStatic
    fun o(): ImageVector = Icons.Filled.Check
}
