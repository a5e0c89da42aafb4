package jr

/** OkHttp's HTTP/2 connection, under the name the decompiled callers use. */
typealias q_2 = okhttp3.internal.http2.Http2Connection
