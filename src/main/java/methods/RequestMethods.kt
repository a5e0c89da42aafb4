package methods

import io.ktor.http.HttpMethod

/** The HTTP methods requests are sent with. */
object RequestMethods {
    @JvmField
    val POST: HttpMethod = HttpMethod.Post
}
