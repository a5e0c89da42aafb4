@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mn

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

/** The HTTP client's OkHttp engine, as Ktor's [OkHttpEngine]. */
typealias e_2 = OkHttpEngine

/** The engine's configuration. */
val OkHttpEngine.e: OkHttpConfig get() = config

/** The block the engine's configuration runs on each OkHttp client builder. */
val OkHttpConfig.a: (OkHttpClient.Builder) -> Unit get() = this.config
