package contacts

/** The splash's use case that starts the app's lifecycle store (its startup steps). */
typealias ContactLoader = usecase.InitializeLifecycleStoreUseCase
