package client

/** The app's HTTP client (Ktor). */
typealias NetworkClient = io.ktor.client.HttpClient
