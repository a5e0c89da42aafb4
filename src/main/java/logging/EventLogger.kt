package logging

import analytics.Analytics

/** Analytics events and handled errors, as the installer and exit-dialog code report them. */
object EventLogger {
    @JvmStatic
    fun log(name: String, firebaseName: String, params: Map<String, Any?>?) = Analytics.logEvent(name, firebaseName, params)

    /** An event with parameters, under the same name for both reporters. */
    @JvmStatic
    fun event(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable) = Analytics.logError(tag, message, throwable)
}

/** Handled errors, reported with an id and a message. */
object ErrorLogger {
    @JvmStatic
    fun log(id: String, message: String?, throwable: Throwable) =
        Analytics.logError(id, message ?: throwable.toString(), throwable)
}

/** Builds error tags: the prefix already in the builder followed by the error's class name. */
object TagBuilder {
    @JvmStatic
    fun append(error: Throwable, builder: StringBuilder): String {
        builder.append(error.javaClass.simpleName)
        return builder.toString()
    }
}
