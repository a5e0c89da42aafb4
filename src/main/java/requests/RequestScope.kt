package requests

import http.headers.HeaderBuilder

/** What a request-building block sees: the headers of the request. */
class RequestScope(@JvmField val headers: HeaderBuilder)
