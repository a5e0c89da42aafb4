package app.http

/** The HTTP client (Ktor HttpClient). */
typealias HttpClient = io.ktor.client.HttpClient
