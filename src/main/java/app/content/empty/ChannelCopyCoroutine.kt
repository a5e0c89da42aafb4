package app.content.empty

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import app.progress.ProgressReporter
import po.byteArrayPool

/**
 * A coroutine that copies bytes from a [source] channel into the writer channel and reports
 * progress against the optional [byteLimit] to [sinkBuffer].
 */
class ChannelCopyCoroutine(
    private val source: ByteReadChannel,
    private val sinkBuffer: ProgressReporter,
    private val byteLimit: Long?
) {
    suspend fun copy(scope: WriterScope) {
        val raw64k = byteArrayPool.borrow()
        try {
            var totalCopied = 0L
            val progress = byteLimit

            while (!source.isClosedForRead) {
                val size = source.readAvailable(raw64k)
                // readAvailable can return -1 once the source closes; skipping here lets the loop
                // condition see the closed state and exit.
                if (size <= 0) continue
                scope.channel.writeFully(raw64k, 0, size)

                totalCopied += size
                sinkBuffer.reportProgress(totalCopied, progress)
            }

            val cause = source.closedCause
            // Closing with the source's cause passes a read failure on to the reader of the writer
            // channel, not just a normal end.
            scope.channel.close(cause)

            // Report once even when nothing was copied
            if (cause == null && totalCopied == 0L) {
                sinkBuffer.reportProgress(totalCopied, progress)
            }
        } finally {
            // The borrowed buffer goes back to the pool even when reading or writing throws.
            byteArrayPool.recycle(raw64k)
        }
    }
}
