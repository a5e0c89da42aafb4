package app.settings

/** Reads what the settings screen starts with: the dependencies it works with. */
typealias SettingsInitStateUseCase = AppServices
