package app.session

/** The navigator a settings screen is handed to leave or move on. */
typealias SessionState = navigation.Navigator
