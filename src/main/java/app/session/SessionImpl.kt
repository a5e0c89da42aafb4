package app.session

/**
 * The argument of a callback that ignores it (app.ui2.ActionLambda branch 5 only casts to it);
 * any value is accepted.
 */
typealias SessionImpl = Any
