package autochangerusecase

/** Saves the change period and reschedules the changer. */
typealias ChangePeriodUseCase = fentanix.FentaNixIntervalSetter
