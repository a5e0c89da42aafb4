package app.ktor.request

/** Ktor's OkHttp engine, which the app's HTTP client is built on. */
typealias HttpRequestDefaults = io.ktor.client.engine.okhttp.OkHttp
