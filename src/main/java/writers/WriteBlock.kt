package writers

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation

/** The writer coroutine that copies [source]'s bytes into the writer's channel; [kind] tells the callers apart. */
class WriteBlock(
    private val source: OutgoingContent.WriteChannelContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        source.writeTo(scope.channel)
    }
}
