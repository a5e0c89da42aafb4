package app.ui5

import app.wallpaper9.LocalizedValue
import java.util.Locale

/** The value for [locale]'s language, under the name the category list reads a title by. */
internal fun LocalizedValue.get(locale: Locale): String = localize(locale)
