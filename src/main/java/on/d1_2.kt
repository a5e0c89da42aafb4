package on

import io.ktor.client.plugins.HttpTimeoutConfig

/** The timeouts of an HTTP request, as Ktor's [HttpTimeoutConfig]. */
typealias d1_2 = HttpTimeoutConfig

/** The time a whole request may take, in milliseconds (null: no limit set). */
val HttpTimeoutConfig.a: Long? get() = requestTimeoutMillis

/** The time connecting may take, in milliseconds. */
val HttpTimeoutConfig.b: Long? get() = connectTimeoutMillis

/** The longest pause between two packets, in milliseconds. */
val HttpTimeoutConfig.c: Long? get() = socketTimeoutMillis
