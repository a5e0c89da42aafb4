package autochangerusecase

/** Goes on after the no-selection warning. */
typealias NoSelectionWarningContinueUseCase = fentanix.SourceEntriesMapper
