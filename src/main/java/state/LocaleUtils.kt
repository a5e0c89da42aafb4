package state

/** The install state of one wallpaper layout: idle, downloading with its progress, or complete. */
abstract class LocaleUtils : app.install.LocaleUtils
