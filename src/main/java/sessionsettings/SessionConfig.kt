package sessionsettings

/** The sessions settings fetched from the remote config and cached. */
typealias SessionConfig = sessions.SessionConfigs
