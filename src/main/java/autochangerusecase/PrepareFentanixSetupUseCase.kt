package autochangerusecase

/** Loads the auto changer's groups and settings into the screen state; the view model gets the groups source here. */
typealias PrepareFentanixSetupUseCase = fentanix.WallpaperGroupsSource
