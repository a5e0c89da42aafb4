package app.status

/** What the user does on the server-unavailable (technical works) screen. */
typealias ServerUnavailableEvent = wallpapers.serverunavailable.model.ServerUnavailableEvent
