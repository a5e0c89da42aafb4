package qp

import java.nio.charset.Charset

/** Character sets: [a] UTF-8. */
object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
