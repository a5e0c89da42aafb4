package app.wallpaper.data

/** Shares a wallpaper of the home screen; the home view model holds it. */
class ShareHelper
