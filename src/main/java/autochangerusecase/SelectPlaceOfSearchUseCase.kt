package autochangerusecase

/** Saves where changed wallpapers are set (home, lock or both). */
typealias SelectPlaceOfSearchUseCase = fentanix.PreferencesWrapper
