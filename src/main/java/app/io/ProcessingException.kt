/*
 * Exception base whose constructors build the message, some switching on a kind code.
 */
package app.io

import java.util.Locale

open class ProcessingException : Exception {
    constructor(msg: String, kind: Int) : super(msg, null)

    constructor(kind: Int) : super(if (kind == 11) null else "A Koin Application has already been started")

    /**
     * Kind 9 puts the Content-Type notice before msg, so msg "x" gives "Bad Content-Type format:
     * x".
     */
    constructor(msg: String?, kind: Int, marker: Boolean) : super(
        if (kind == 9) "Bad Content-Type format: " + msg else msg
    ) {
        // The lower-cased message is computed but not used.
        if (kind == 6) msg?.lowercase(Locale.US)
    }

    constructor(msg: String, cause: Exception?) : super(msg, cause)

    constructor(msg: String?) : super(msg)

    constructor(msg: String?, cause: Throwable?) : super(msg, cause)
}
