package app.crash

import app.crash.persist.SessionWriter

/** The crash reporter's session state: the open session, the crash handler, and where events are written. */
class CrashController(val writer: SessionWriter) {
    var crashHandler: CrashHandler? = null

    /** The id of the open session; null while none is open. */
    var sessionId: String? = null

    fun currentSessionId(): String? = sessionId
}
