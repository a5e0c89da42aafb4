package labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The labels of the wallpaper previews, called in compiled form: the app's label text. */
object LabelComposables {
    @JvmStatic
    fun showText(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.components.LabelComposables.label(text, null) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
