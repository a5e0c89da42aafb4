/*
 * DataStore serializer for the Settings protobuf message, which supplies the default instance when
 * there is no stored data yet.
 */
package com.example.wallpaper.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<Settings> {
    override val defaultValue: Settings
        get() =Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings {
        try{
            return Settings.parseFrom(input)
        }catch (exception: InvalidProtocolBufferException){
            // Rethrowing as CorruptionException lets DataStore treat the file as corrupt instead
            // of surfacing a plain parse error.
            throw CorruptionException("Cannot read proto.",exception)

        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (e: Throwable) {
            // The error is printed and then rethrown, so the write still fails.
            e.printStackTrace()
            throw e
        }
    }
}
