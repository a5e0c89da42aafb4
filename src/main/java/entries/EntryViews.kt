package entries

/** Entry views, in compiled form. */
object EntryViews {
    /** An entry panel over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryPanel(entry: store.StoreEntry, callback: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
