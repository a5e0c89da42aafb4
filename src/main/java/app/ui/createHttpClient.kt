package app.ui

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

/** A Ktor client on [engineFactory], configured by the compiled [block] (handed the client config). */
fun <T : HttpClientEngineConfig> createHttpClient(engineFactory: HttpClientEngineFactory<T>, block: (Any?) -> Any?): HttpClient =
    HttpClient(engineFactory) { block(this) }
