package contacts

/** The splash's use case that tells whether the notification permission must be asked. */
typealias ContactStore = usecase.RequestNotificationPermissionUseCase
