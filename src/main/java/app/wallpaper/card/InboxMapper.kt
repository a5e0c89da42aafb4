package app.wallpaper.card

/** The fluid wallpapers screen's opening step, as its view model receives it. */
class InboxMapper
