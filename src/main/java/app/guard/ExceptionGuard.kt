package app.guard

/** The guard that disables SDK code after it threw ([app.crash.ExceptionGuard]). */
typealias ExceptionGuard = app.crash.ExceptionGuard
