package engine

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.CoroutineContext

/** Runs requests on a Ktor client engine, in the engine's context. */
class RequestExecutor(private val engine: HttpClientEngine) {
    val context: CoroutineContext get() = engine.coroutineContext

    @OptIn(InternalAPI::class)
    suspend fun execute(request: HttpRequestData): Any? = engine.execute(request)
}
