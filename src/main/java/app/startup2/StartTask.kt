package app.startup2

/** The started Koin container, as the registry and the process-wide holder name it. */
typealias StartTask = org.koin.core.Koin
