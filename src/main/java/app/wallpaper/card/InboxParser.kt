package app.wallpaper.card

/** The fluid wallpapers screen's back click, as its view model receives it. */
class InboxParser
