package splashstate

/** Effect of the splash: open the main screen with the data parsed from the launch intent. */
data class OpenMainScreen(val launchData: Any?)
