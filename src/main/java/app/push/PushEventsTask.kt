package app.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import startup.StartTask

/**
 * Sends the push events stored while offline again, once the app has started; the ones that
 * are delivered are deleted (see [PushEventCollector]).
 */
class PushEventsTask(private val handler: PushNotificationHandler) : suspend () -> Unit {
    override suspend fun invoke() {
        val events = withContext(Dispatchers.IO) {
            handler.pushEventsRepository.pushEventsDatabase.pushDao.getAll()
        }
        PushEventCollector(handler)(events, StartTask)
    }
}
