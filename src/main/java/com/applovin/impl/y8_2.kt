package com.applovin.impl

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Fetches the OpenID keys document at [url] ([kind] 6), stores the key [kid] of it in [result]
 * and signals [condition] under [lock]; a failed fetch stores nothing.
 */
class y8_2(
    private val url: URL,
    private val result: Ref.ObjectRef<Any?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val connection = url.openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            result.element = JSONObject(body).getString(kid)
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        } catch (e: Exception) {
            // The caller's wait ends at its timeout with no key.
        } finally {
            connection.disconnect()
        }
    }
}
