package app.crash.persist

import app.crash.model.EventMetadata
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

/** Persists crash events of the open session through Crashlytics' session coordinator. */
class SessionWriter(private val coordinator: SessionReportingCoordinator) {

    /** Files [throwable] thrown on [thread] as an event of [type], fatal or not. */
    fun persistEvent(throwable: Throwable, thread: Thread, type: String, metadata: EventMetadata, isFatal: Boolean) {
        if (isFatal) {
            coordinator.persistFatalEvent(throwable, thread, metadata.sessionId, metadata.timestampSeconds)
        } else {
            coordinator.persistNonFatalEvent(throwable, thread, metadata.sessionId, metadata.timestampSeconds)
        }
    }
}
