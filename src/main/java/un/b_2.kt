package un

/** Ktor's HTTP response, under the name the compiled callers use. */
typealias b_2 = io.ktor.client.statement.HttpResponse
