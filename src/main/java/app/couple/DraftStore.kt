package app.couple

/** The couple screen's wallpaper click, as its view model receives it. */
class DraftStore
