package cr

import okhttp3.OkHttpClient

/** OkHttp's client builder, under the name the compiled callers use. */
typealias c0_2 = OkHttpClient.Builder

/** Whether the client follows HTTP redirects (the builder's followRedirects). */
var OkHttpClient.Builder.i: Boolean
    get() = build().followRedirects
    set(value) {
        followRedirects(value)
    }

/** Whether the client follows redirects between HTTP and HTTPS (the builder's followSslRedirects). */
var OkHttpClient.Builder.j: Boolean
    get() = build().followSslRedirects
    set(value) {
        followSslRedirects(value)
    }

/** Whether the client retries a request when the connection fails (the builder's retryOnConnectionFailure). */
var OkHttpClient.Builder.f: Boolean
    get() = build().retryOnConnectionFailure
    set(value) {
        retryOnConnectionFailure(value)
    }
