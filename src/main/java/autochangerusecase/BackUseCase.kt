package autochangerusecase

/** Leaves the auto changer screen; the view model gets the resolver here. */
typealias BackUseCase = fentanix.FentaNixResolver
