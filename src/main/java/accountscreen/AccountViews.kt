package accountscreen

/** The account screen, in compiled form. */
object AccountViews {
    /** The account screen over [modifier]'s area. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun accountScreen(account: account.AccountState, callback: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(modifier, composer)
}
