package tn

/** Ktor's request builder, under the name the compiled callers use. */
typealias c_2 = io.ktor.client.request.HttpRequestBuilder
