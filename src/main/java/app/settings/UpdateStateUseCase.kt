package app.settings

/** Keeps the settings state up to date: the dependencies it works with. */
typealias UpdateStateUseCase = SettingsDependencies
