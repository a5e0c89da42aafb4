package app.text2

/**
 * A crash or error report kept on disk until the server has taken it: [filename] is its file,
 * [timestamp] and [errorMessage] what its JSON holds.
 */
class ErrorReport {
    var filename: String? = null
    var timestamp: Long? = null
    var errorMessage: String? = null

    /** The report as the server takes it: its time and message, as JSON. */
    override fun toString(): String =
        org.json.JSONObject().put("timestamp", timestamp).put("error_message", errorMessage).toString()
}
