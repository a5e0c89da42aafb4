package tn

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/** The static form of Ktor's request-builder helpers that the compiled callers use. */
object d_2 {
    /** Sets the builder's URL from [urlString], as Ktor's HttpRequestBuilder.url(String). */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, urlString: String) {
        builder.url(urlString)
    }
}
