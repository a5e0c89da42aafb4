package app.progress

import app.wallpaper9.DeviceInfo
import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.Token
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import network.HttpClients

/**
 * Reports [event] to the content server, the request androidx.lifecycle.RemoteConfigCoroutine
 * kind 7 builds: a device token goes to v1/public/wallpaper/firebase as "key", a push received,
 * shown or clicked to .../firebase/{receiver,show,click} as "id" (its campaign id, the id the
 * push events table keeps), with the device's
 * android id, locale and time zone and this app's id as headers. True when the request was sent;
 * any failure gives false, and the caller keeps the event for a later try.
 */
suspend fun ContextHolder.report(event: PushEvent, deviceInfo: DeviceInfo): Boolean {
    val (paramName, path) = when (event.type) {
        PushEventType.SetDeviceToken -> "key" to "v1/public/wallpaper/firebase"
        PushEventType.PushReceived -> "id" to "v1/public/wallpaper/firebase/receiver"
        PushEventType.PushShow -> "id" to "v1/public/wallpaper/firebase/show"
        PushEventType.PushClicked -> "id" to "v1/public/wallpaper/firebase/click"
    }
    val targetId = when (val data = event.data) {
        is Token -> data.token
        is Notification2 -> data.campaignId
    }
    return runCatching {
        val builder = HttpRequestBuilder()
        builder.url(path)
        builder.parameter(paramName, targetId)
        builder.header("X-AndroidId", deviceInfo.deviceId)
        builder.header("X-AppId", context.packageName)
        builder.header("X-Locale", deviceInfo.localeName)
        builder.header("X-Timezone", deviceInfo.timezone)
        builder.method = HttpMethod.Post
        HttpStatement(builder, HttpClients.client()).execute()
        true
    }.getOrElse { false }
}
