package wallpaper.state

/** The screen is dismissed: its navigation session closes. */
data object ItemDismiss
