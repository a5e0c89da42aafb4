package extras

/** Entry and media views, in compiled form. */
object ExtraViews {
    /** [text] in a row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryRow(text: String, entry: app.wallpaper.FeatureEntry, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer, text)

    /** [text] on a card. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryCard(text: String, entry: app.wallpaper.FeatureEntry, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer, text)

    /** [text] in a chip. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryChip(text: String, entry: app.wallpaper.FeatureEntry, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer, text)

    /** [text] in a badge. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryBadge(text: String, entry: app.wallpaper.FeatureEntry, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer, text)

    /** A media panel over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaPanel(state: media.MediaState, callback: () -> Any?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
