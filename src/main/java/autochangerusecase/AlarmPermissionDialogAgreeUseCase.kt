package autochangerusecase

/** Agrees to the exact-alarm permission dialog. */
typealias AlarmPermissionDialogAgreeUseCase = fentanix.FentaNixDependencies
