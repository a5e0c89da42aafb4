package app.editor2

/** The event of ClickDispatcher's kind 0, which nothing constructs: a plain declaration. */
data object ResetRequest
