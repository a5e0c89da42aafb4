/*
 * Launches one coroutine, suspends until the flow releases a value, then launches a sync coroutine
 * with that value, so the sync step starts only after the wait.
 */
package app.text

import app.settings.SyncCoroutine
import app.ui2.SettingsSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun SuspendFocusHandler(
    coroutineScope: CoroutineScope,
    stateHolder: MutableState2<Any?>,
    requester: EventChannel,
    focusRequester: SuspendFlow<Boolean>,
    eventType: Long
) {
    coroutineScope.launch(block = SettingsSuspendLambda(stateHolder, eventType, requester, null, 7))
    val previousValue = focusRequester.awaitRelease()
    coroutineScope.launch(block = SyncCoroutine(stateHolder, previousValue, requester, null))
}
