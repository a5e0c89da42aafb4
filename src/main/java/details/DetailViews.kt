package details

/** Detail views, in compiled form. */
object DetailViews {
    /** [label] over [text]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textPair(label: String, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer, label, text)

    /** A detail panel over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detailPanel(state: detailmodel.DetailState, callback: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
