package cr

/** A content type with its parameters (OkHttp's MediaType). */
typealias b0_2 = okhttp3.MediaType

/** The TLS versions and cipher suites of a connection (OkHttp's ConnectionSpec). */
typealias r_2 = okhttp3.ConnectionSpec

/** Cipher suite orders: [c] by name, ignoring the "TLS_" or "SSL_" prefix (OkHttp's CipherSuite.ORDER_BY_NAME). */
object o_2 {
    @JvmField
    val c: Comparator<String> = Comparator { a, b ->
        var i = 4
        val limit = minOf(a.length, b.length)
        while (i < limit) {
            val ca = a[i]
            val cb = b[i]
            if (ca != cb) return@Comparator if (ca < cb) -1 else 1
            i++
        }
        a.length.compareTo(b.length)
    }
}

/** Builds a response (OkHttp's Response.Builder). */
typealias o0_2 = okhttp3.Response.Builder

/** An HTTP response (OkHttp's Response). */
typealias p0_2 = okhttp3.Response

/** A response's body (OkHttp's ResponseBody). */
typealias t0_2 = okhttp3.ResponseBody
