package app.functions

import ads2.EventBase

/** Ad placements of the favourites screen. */
object ExportService {
    /** A wallpaper card of the favourites list was opened. */
    @JvmField
    val FAVORITES_PLACEMENT: EventBase = object : EventBase("Favorites_Click_Card_Wallpaper") {}
}
