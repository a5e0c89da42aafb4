package app.permissions

/** The gallery's open-preview step: its remote config (see [RemoteConfigHolder]). */
typealias RemoteConfigHolderOpen = RemoteConfigHolder
