package app.wallpaper.card

import io.appmetrica.analytics.AppMetrica
import helpers.m

/** The fluid wallpapers screen's opening step, as its view model receives it. */
class InboxMapper {
    /** Reports that the fluid (interactive) wallpapers list is shown, to both analytics sinks. */
    operator fun invoke() {
        AppMetrica.reportEvent("Show_Screen_InteractiveWallpaperList")
        m.K("Show_Screen_InteractiveWallpaperList")
    }
}
