package app.misc

/** Posts tasks to a handler's looper. */
typealias HandlerPoster = util.LooperHandler
