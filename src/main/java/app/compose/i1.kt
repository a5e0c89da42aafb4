package app.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material3's Icon in compiled form: the icon, its description, the modifier, the tint as a packed
 * colour, then the composer, the changed flags and the defaults mask (4: no modifier, 8: no tint,
 * which takes the local content colour).
 */
object i1 {
    private val painterIcon: @Composable (Painter, String?, Modifier, Long, Boolean) -> Unit =
        { painter, description, modifier, tint, defaultTint ->
            Icon(painter, description, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))
        }

    private val vectorIcon: @Composable (ImageVector, String?, Modifier, Long, Boolean) -> Unit =
        { vector, description, modifier, tint, defaultTint ->
            Icon(vector, description, modifier, if (defaultTint) LocalContentColor.current else Color(tint.toULong()))
        }

    /** An icon drawn from a painter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        (painterIcon as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(painter, description, modifier ?: Modifier, tint, defaults and 8 != 0, composer, 0)
    }

    /** An icon drawn from a vector. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        (vectorIcon as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(vector, description, modifier ?: Modifier, tint, defaults and 8 != 0, composer, 0)
    }
}
