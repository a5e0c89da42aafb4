package failure

/** A screen's load failure; the same class as the other screens' failures. */
typealias Failure = app.failure.Failure
