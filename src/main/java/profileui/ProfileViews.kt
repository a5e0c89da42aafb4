package profileui

/** Profile views, in compiled form. */
object ProfileViews {
    /** A profile screen. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun profile(state: profile.ProfileState, actions: profile.ProfileActions, callback: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(null, composer)

    /** A profile screen's menu: no entries are named, so an empty box. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun profileMenu(state: profile.ProfileState, menu: profilemenu.ProfileMenu, callback: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallpaper.PlainViews.show(null, composer)
}
