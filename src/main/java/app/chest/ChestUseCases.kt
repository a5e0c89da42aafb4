package app.chest

// The chest screen's use cases, under the names its view model takes them by; the Koin module
// builds them from these classes.

typealias InitUseCase = FreeChestDependencies

typealias ClickChestUseCase = FreeChestDeps

typealias ClickWatchAdsUseCase = PreferencesHolder

typealias BackUseCase = ListMapper
