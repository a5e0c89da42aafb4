package x0

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter

private val iconBox: @Composable (Drawable) -> Unit = { icon ->
    Image(rememberDrawablePainter(icon), contentDescription = null, modifier = Modifier.size(24.dp))
}

/** A text classifier's action offered in the text context menu. */
class r_2 {
    /** Draws the action's [icon] in a 24dp box, with the composer of compiled-form callers. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(icon: Drawable, composer: Composer, changed: Int) {
        (iconBox as (Drawable, Composer, Int) -> Unit).invoke(icon, composer, 0)
    }

    companion object {
        /** Runs [action]: sends its intent. */
        @JvmStatic
        fun a(action: RemoteAction) {
            action.actionIntent.send()
        }
    }
}
