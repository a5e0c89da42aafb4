package app.help

import navigation.ScreenDestination

/**
 * The settings screen's remaining in-app destination after language, documents and subscriptions:
 * the theme menu.
 */
val HelpDestination: ScreenDestination get() = ScreenDestination.ThemeMenuDestination
