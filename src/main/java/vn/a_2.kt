package vn

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

/**
 * The writer of app/util5/MiscUtils.readWithTimeout: copies [input] to the writer's channel, each
 * read waiting at most [timeout] milliseconds (no limit when null), through a buffer of [pool].
 */
class a_2(
    private val input: ByteReadChannel,
    private val pool: kn.b_2?,
    private val timeout: Long?,
    completion: Continuation<*>?,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        val buffer = pool?.borrow() ?: ByteArray(8192)
        try {
            while (true) {
                val count = if (timeout != null) withTimeout(timeout) { input.readAvailable(buffer, 0, buffer.size) }
                else input.readAvailable(buffer, 0, buffer.size)
                if (count < 0) break
                if (count > 0) {
                    scope.channel.writeFully(buffer, 0, count)
                    scope.channel.flush()
                }
            }
        } finally {
            pool?.recycle(buffer)
        }
    }
}
