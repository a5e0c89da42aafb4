package app.update

import app.analytics2.AnalyticsReporter
import app.ui.common.Payload

/** Reports an analytics [Payload] (ActionCoroutine kind 24): its name with its values. */
class EventProcessor {
    fun process(payload: Payload) {
        AnalyticsReporter.reportEventWithParams(payload.name, *payload.values.toList().toTypedArray())
    }
}
