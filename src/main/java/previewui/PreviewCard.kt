package previewui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import preview.PreviewItem

/** The card of a preview [item], in compiled form: its title. */
@Suppress("UNUSED_PARAMETER")
fun PreviewCard(item: PreviewItem, modifier: Modifier, composer: Composer, changed: Int) =
    app.wallpaper.PlainViews.show(modifier, composer, item.title)
