package fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.rememberAsyncImagePainter

/** Coil's image painters, in compiled form. */
object k_2 {
    /** The painter that loads [model] (a link or file), remembered in the composition of [composer]. */
    @JvmStatic
    fun b(model: Any?, composer: Composer): Painter {
        val read: @Composable () -> Painter = { rememberAsyncImagePainter(model) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(composer, 0)
    }
}
