package app.wallpaper.data

/** Downloads a wallpaper of the home screen to the device; the home view model holds it. */
class DownloadHelper
