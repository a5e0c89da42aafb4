package on

/** Ktor's context of a retry decision (HttpRequestRetry), under the name the compiled callers use. */
typealias x0_2 = io.ktor.client.plugins.HttpRetryShouldRetryContext
