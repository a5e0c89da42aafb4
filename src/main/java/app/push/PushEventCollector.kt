/*
 * Resends stored push events once startup reaches a StartTask, and deletes each event from the
 * push database after its report succeeds.
 */
package app.push

import app.progress.report
import dispatch.withDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.wallpaper9.PushEvent
import startup.StartTask
import startup.StartupEvent

/**
 * Once the app has started, sends the stored push events again and deletes
 * the ones that were delivered.
 */
class PushEventCollector(
    private val pushHandler: PushNotificationHandler,
) {
    /**
     * Runs once for each startup event; any event other than StartTask, or an empty list, returns
     * without doing anything.
     */
    suspend operator fun invoke(
        events: List<PushEvent>,
        it: StartupEvent,
    ) {
        if (it !is StartTask) return
        if (events.isEmpty()) return

        events.forEach { event ->
            val deviceInfo = pushHandler.deviceInfoRepository.loadDeviceInfo()
            val sent = withDispatch {
                pushHandler.pushEventsRepository.pushEventsReporterHttpClient.report(
                    event = event,
                    deviceInfo = deviceInfo,
                )
            }
            // An event whose report fails stays in the database for the next StartTask, and the
            // loop goes on to the next event.
            if (sent) {
                withContext(Dispatchers.IO) {
                    pushHandler.pushEventsRepository.pushEventsDatabase.pushDao.delete(event)
                }
            }
        }
    }
}
