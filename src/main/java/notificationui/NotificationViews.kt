package notificationui

/** Notification views, in compiled form. */
object NotificationViews {
    /** A notification list. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun notifications(state: notifications.NotificationState, navigator: navigation.Navigator, callback: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(null, composer)
}
