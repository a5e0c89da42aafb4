package autochangerusecase

/** Closes the no-selection warning. */
typealias NoSelectionWarningDismissUseCase = fentanix.PreferencesHolder
