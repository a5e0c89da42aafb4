package app.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** The HTTP client of the content API and the builder of its URLs. */
object ApiClient {
    @JvmField
    var client: HttpClient? = HttpClient(OkHttp)

    @JvmField
    val urls = Urls()

    /** Turns a path the API returns into a full URL on the API host; full URLs stay as they are. */
    class Urls {
        /** Scheme and host of the content server, e.g. "https://example.org"; empty keeps paths relative. */
        @Volatile
        var baseUrl: String = ""

        fun build(path: String): String {
            if (path.startsWith("http://") || path.startsWith("https://") || baseUrl.isEmpty()) return path
            return baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        }
    }
}
