package safety

/** Shields the app from crashes in optional SDK code (see [app.crash.ExceptionGuard]). */
typealias ExceptionGuard = app.crash.ExceptionGuard
