package http

import typeinfo.ResponseType

/**
 * Pairs a response value with the type it should be read as.
 */
data class HttpResponseContainer(
    val expectedType: ResponseType,
    val response: Any
)
