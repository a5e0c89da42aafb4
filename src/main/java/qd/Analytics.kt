package qd

/** Sends one analytics event to both reporters (AppMetrica name, Firebase name, optional parameters). */
object Analytics {
    @JvmStatic
    fun sendEvent(name: String, firebaseName: String, params: Map<String, Any?>?) = EventLogger.log(name, firebaseName, params)
}
