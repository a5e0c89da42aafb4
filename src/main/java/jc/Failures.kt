package jc

import app.failure.Failure

/** This error as the failure a screen keeps in its state. */
fun Throwable.toFailure(): Failure = Failure(this)
