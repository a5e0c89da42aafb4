package app.install

/** The progress of setting a wallpaper (idle, in progress, done or failed); each state implements this. */
interface LocaleUtils
