package app.ktor.request

/** Ktor's request builder, as the merged request callbacks name it. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
