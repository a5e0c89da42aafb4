package app.progress

import app.api.ApiClient
import io.ktor.client.request.get

/**
 * The host check's probe (the left-out app/startup/StartupCoroutine's kind 9): whether the content
 * API answers GET v1/public/wallpaper/collection with a status from 200 through 399 (redirects
 * count); any failure gives false. It asks the host the app is pointed at (ApiClient.urls.baseUrl,
 * system property `content.server.url`) when one is set, else https://[host].
 */
suspend fun probeHost(host: String): Boolean =
    try {
        val base = ApiClient.urls.baseUrl.ifEmpty { "https://$host" }.trimEnd('/')
        ApiClient.client!!.get("$base/v1/public/wallpaper/collection").status.value in 200 until 400
    } catch (e: Exception) {
        false
    }

/** The start-up host check (app.config.StartupInitAction kind 8): the default host, else the Ru host. */
suspend fun checkApiHost(): Boolean = HostCheckTask(0).run() as Boolean || HostCheckTask(1).run() as Boolean
