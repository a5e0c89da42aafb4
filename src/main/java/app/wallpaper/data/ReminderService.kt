package app.wallpaper.data

/** Reminds the user of the home screen's offers; the home view model holds it. */
class ReminderService
