package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Top bars in compiled form. */
object TopBars {
    /** Material 3's top app bar with its slots (see m1.j_2.b). */
    @JvmStatic
    fun topBar(
        title: Any?,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = m1.j_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}
