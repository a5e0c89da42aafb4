package app.crash

import java.util.concurrent.atomic.AtomicBoolean

/** The app's uncaught exception handler: [handling] is set while it handles a crash. */
class CrashHandler {
    val handling = AtomicBoolean(false)
}
