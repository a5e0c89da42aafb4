package couple

/** Back pressed on the couple wallpapers screen. */
data object BackClick
