package request

/** A request as a Ktor client engine executes it. */
typealias RequestData = io.ktor.client.request.HttpRequestData
