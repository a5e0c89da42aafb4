package app.api

import io.ktor.client.engine.okhttp.OkHttp
import app.progress.ProgressConfig
import app.ui.createHttpClient
import io.ktor.client.HttpClient
import ui.draggable.ConfigBlock

/** The HTTP client of the content API and the builder of its URLs. */
object ApiClient {
    @JvmField
    var client: HttpClient? = createHttpClient(OkHttp, ConfigBlock(22))

    @JvmField
    val urls = Urls()

    /** Turns a path the API returns into a full URL on the API host; full URLs stay as they are. */
    class Urls {
        /**
         * Scheme, host and port of the content server, e.g. "http://127.0.0.1:8080"; the system property
         * `content.server.url` sets it. Empty: the host the startup check chose ([ProgressConfig.mode])
         * over https, and image paths stay as the server gives them.
         */
        @Volatile
        var baseUrl: String = System.getProperty("content.server.url").orEmpty()

        /** The URL that relative request paths resolve against. */
        fun base(): String = baseUrl.ifEmpty { "https://" + ProgressConfig.mode.host }.trimEnd('/') + "/"

        fun build(path: String): String {
            if (path.startsWith("http://") || path.startsWith("https://") || baseUrl.isEmpty()) return path
            return baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        }
    }
}
