/*
 * Adds each header pair to the collector, skipping only Content-Length and only when
 * skipContentLength is set.
 */
package app.ktor.request

import headers.HeaderCollector

internal class HeaderSetter(
    val skipContentLength: Boolean,
    val headers: HeaderCollector,
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        if (!skipContentLength || key != "Content-Length") {
            headers.add(key, value)
        }
    }
}
