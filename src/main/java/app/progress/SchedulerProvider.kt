package app.progress

import io.ktor.client.HttpClient
import network.HttpClientProvider

/**
 * The wallpapers HTTP client that the wallpaper API, fetcher and file cache are built with: it
 * hands them the content API's shared Ktor client.
 */
class SchedulerProvider {
    /** The content API's client (made anew if the shared one was closed). */
    val client: HttpClient get() = HttpClientProvider.client()
}
