package autochangerusecase

/** Cancels the exact-alarm permission dialog. */
typealias AlarmPermissionDialogCancelUseCase = fentanix.FentaNixKeyFactory
