package app.language

import navigation.ScreenDestination

/** The language screen's destination (settings/language_screen). */
val LanguageDestination: ScreenDestination get() = ScreenDestination.LanguageScreenDestination
