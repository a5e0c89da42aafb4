package app.locale

/** Holds the app-events logger that the SDK start creates, for later event calls. */
object LocaleUtils {
    @JvmStatic
    var eventsLogger: Any? = null
}
