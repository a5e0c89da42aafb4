package app.net

import app.http.HttpClient

/**
 * Holds the HTTP client.
 */
class HttpClientHolder(val httpClient: HttpClient)
