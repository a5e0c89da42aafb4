package exit

import offers.ExitOffer

/** What happens on the main screen around leaving the app. */
sealed interface ExitEvent

/** The main screen was shown. */
data object ScreenStarted : ExitEvent

/** The user pressed back on the main screen. */
data object BackPressed : ExitEvent

/** The user accepted the exit [offer]. */
data class ProceedClicked(val offer: ExitOffer) : ExitEvent

/** The user left the app from the exit [offer]'s dialog. */
data class ExitClicked(val offer: ExitOffer) : ExitEvent

/** The exit dialog was dismissed. */
data object DialogDismissed : ExitEvent

/** Where the main screen sends the user when they leave. */
sealed interface ExitNavigation

/** Close the app. */
data object CloseApp : ExitNavigation

/** Open the rewards (the free amethysts). */
data object OpenRewards : ExitNavigation

/** Open the screen of [service]. */
data class OpenService(val service: ExitOffer.Service) : ExitNavigation
