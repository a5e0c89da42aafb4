package requests

import io.ktor.http.takeFrom

/** Builds Graph API requests. */
typealias RequestFactory = com.facebook.GraphRequest

/** The builder of one HTTP request: url, method, headers and body. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder

/** Sets the url of a request. */
object RequestUrls {
    /** A relative [path] is resolved against the client's default url when the request is sent. */
    @JvmStatic
    fun setPath(request: RequestBuilder, path: String) {
        request.url.takeFrom(path)
    }
}

/** Handles a request it is given. */
fun interface RequestHandler {
    fun handle(request: Any)
}
