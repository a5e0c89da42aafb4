package workrequest

/** Builds a one-time work request. */
typealias OneTimeRequestBuilder = RequestBuilder
