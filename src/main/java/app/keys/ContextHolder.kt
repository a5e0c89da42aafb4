package app.keys

/** The holder of a context, as the chest tasks name it. */
typealias ContextHolder = app.context.ContextHolder
