package http

/** An HTTP response as coil's network fetcher hands it over. */
typealias NetworkResponse = coil3.network.NetworkResponse
