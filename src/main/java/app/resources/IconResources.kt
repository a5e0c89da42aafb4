package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A marker value of a finished build step ([kind]); also loads drawable resources as painters. */
class IconResources(@JvmField val kind: Int) {
    companion object {
        /** The painter of drawable [id], called in compiled form. */
        @JvmStatic
        fun painter(id: Int, changed: Int, composer: Composer): Painter {
            val load: @Composable () -> Painter = { painterResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (load as (Composer, Int) -> Painter)(composer, changed)
        }
    }
}
