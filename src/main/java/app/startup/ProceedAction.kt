package app.startup

/** The user, or the end of the splash, lets startup go on to the next step. */
data object ProceedAction
