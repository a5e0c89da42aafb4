/*
 * Startup step: resolves the push notification handler from the container's registry, wraps it in
 * a PushEventsTask, and launches that task on the app-wide AppScope coroutine scope.
 */
package app.config

import app.push.PushEventsTask
import app.push.PushNotificationHandler
import app.startup2.StartupComponent
import background.AppScope
import background.PushEventsLambda
import kotlinx.coroutines.launch
import app.startup2.*

class InitialSetupTask(private val app: StartupComponent) {

    fun run() {
        val handler = app.container.registry.resolve(PushNotificationHandler::class)

        val task = PushEventsTask(handler)

        AppScope.scope.launch(block = PushEventsLambda(task))
    }
}
