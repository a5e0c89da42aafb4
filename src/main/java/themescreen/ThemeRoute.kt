package themescreen

import kotlinx.serialization.Serializable

/** Navigation route of the Theme screen. */
@Serializable
data object ThemeRoute
