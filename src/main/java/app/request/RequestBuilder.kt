package app.request

import io.ktor.util.StringValuesBuilder

/** An HTTP request being built (Ktor's HttpRequestBuilder). */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder

/** Appends each of [values] as a value of the header [name]. */
fun StringValuesBuilder.appendAll(values: Iterable<*>, name: String) =
    appendAll(name, values.map { it.toString() })
