package tj

/** Base of the wallpaper list's states (its tab settings, pages and empty state). */
abstract class BaseState
