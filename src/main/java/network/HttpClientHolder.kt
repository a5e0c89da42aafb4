/*
 * Wraps a single HTTP client so it can be passed as one dependency.
 */
package network

import `in`.HttpClient

class HttpClientHolder(
    val httpClient: HttpClient
)
