package app.wallpaper6

/**
 * The preview's current-page use case; it takes no dependencies. The dependency module builds it
 * under the name SaveLayoutToDeviceUseCase and hands it to the preview view model's
 * updateCurrentPageUseCase.
 */
class UpdateCurrentPageUseCase

/** The same use case, under the name the dependency module builds it by. */
typealias SaveLayoutToDeviceUseCase = UpdateCurrentPageUseCase
