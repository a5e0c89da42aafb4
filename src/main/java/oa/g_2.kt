package oa

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 components that compiled code reaches through one merged class. */
object g_2 {
    /**
     * Material 3's Button in compiled form: bit n of [defaults] set means argument n was left out
     * (2 enabled, 4 colors, 5 elevation, 6 border).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        onClick: Any,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            Button(
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = border,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
