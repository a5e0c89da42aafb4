package `in`

/** Ktor's HTTP client, under the name the compiled callers use. */
typealias d_2 = io.ktor.client.HttpClient
