package app.theme3

/** A background theme of the dynamic wallpaper: a colour scheme, or a plain background. */
sealed interface ThemeBase
