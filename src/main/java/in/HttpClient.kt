package `in`

/** Ktor's HTTP client, as the network holder names it. */
typealias HttpClient = io.ktor.client.HttpClient
