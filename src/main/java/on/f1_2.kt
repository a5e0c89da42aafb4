package on

import io.ktor.client.plugins.HttpPlainText

/** Ktor's plain-text plugin (charsets of text bodies), as the compiled callers reach it: [b]. */
object f1_2 {
    @JvmField
    val b = HttpPlainText
}
