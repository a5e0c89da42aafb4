/*
 * Adapts the AppSettings proto to DataStore's Serializer: an empty store yields the default
 * instance, reads parse the stream and writes serialize straight into the output.
 */
package app.prefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.ui.wrapFailure
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<AppSettings> {
    override val defaultValue: AppSettings = AppSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppSettings = try {
        AppSettings.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // Turning parse errors into CorruptionException lets DataStore treat the stored bytes as
        // corrupt rather than as an ordinary I/O failure.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: AppSettings, output: OutputStream) {
        // Write failures are passed to wrapFailure and then propagated.
        try {
            t.writeTo(output)
        } catch (e: Throwable) {
            wrapFailure(e)
            throw e
        }
    }
}
