package inboxui

/** Inbox views, in compiled form. */
object InboxViews {
    /** The inbox over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inbox(state: inbox.InboxState, callback: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
