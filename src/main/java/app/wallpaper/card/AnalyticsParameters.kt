package app.wallpaper.card

import app.analytics2.AnalyticsReporter
import app.analytics2.EventLog

/**
 * The card handlers' words for an analytics event with parameters:
 * `AnalyticsReporter report "Event" of ("key" to value)` sends the event to AppMetrica and to the
 * app's event log, as the other card click handlers do.
 */
object AnalyticsParameters {

    /** An event named for [AnalyticsReporter], waiting for its parameters. */
    class NamedEvent(val name: String)

    infix fun AnalyticsReporter.report(name: String): NamedEvent = NamedEvent(name)

    infix fun NamedEvent.of(param: Pair<String, Any?>) {
        AnalyticsReporter.reportEventWithParams(name, param)
        EventLog.logEventWithParams(name, param)
    }
}
