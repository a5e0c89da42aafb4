package autochangerusecase

/** Turns the auto changer on or off and follows its enabled state. */
typealias SetEnabledStateUseCase = fentanix.FentaNixComponents
