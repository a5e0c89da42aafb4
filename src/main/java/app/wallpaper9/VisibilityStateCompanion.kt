package app.wallpaper9

/** The companion instance that [VisibilityState] holds; its callers use no member of it. */
class VisibilityStateCompanion
