package app.serverstatus

/** What the server-unavailable screen is shown with: its navigator, as the screen lambdas name it. */
typealias ServerUnavailableState = wallpapers.serverunavailable.navigation.ServerUnavailableNavigator
