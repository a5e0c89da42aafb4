package executors

/** The executor a font request's callback is delivered on. */
typealias CallbackExecutor = java.util.concurrent.Executor
