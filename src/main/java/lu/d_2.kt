package lu

/**
 * The extra type the start-up steps (mt.g_2) are bound as in the dependency module: the step runner
 * the splash's InitializeLifecycleStoreUseCase asks for.
 */
typealias d_2 = app.actions.StepRunner
