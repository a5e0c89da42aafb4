package app.ui4

/** What the wallpaper picker sheet shows: the presets, a collection, or (handled outside the sheet) the gallery. */
enum class ActivityMode {
    PRESET,
    COLLECTION,
    GALLERY,
}
