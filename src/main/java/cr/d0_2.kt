package cr

/** OkHttp's client, under the name the compiled callers use. */
typealias d0_2 = okhttp3.OkHttpClient
