package e10

/** A failure a screen shows. */
typealias Failure = app.failure.Failure
