package com.google.android.material.datepicker

import android.util.Log
import androidx.lifecycle.g1_2
import com.android.installreferrer.api.InstallReferrerClient
import referrer.ReferrerTracker

/**
 * The background steps the compiled code posts, by [kind]: 1 reads the install referrer once the
 * referrer service answered [responseCode] to [owner] (whose c is the connected
 * [InstallReferrerClient]), records it, and closes the connection.
 */
class g_2(private val owner: g1_2, private val responseCode: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val client = owner.c as InstallReferrerClient
                try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        val details = client.installReferrer
                        ReferrerTracker.track(
                            details.installReferrer.orEmpty(),
                            "service",
                            details.referrerClickTimestampSeconds,
                            details.installBeginTimestampSeconds,
                            details.installVersion,
                            details.referrerClickTimestampServerSeconds,
                            details.installBeginTimestampServerSeconds,
                        )
                    } else {
                        Log.d("InstallReferrer", "Referrer service answered $responseCode")
                    }
                } catch (e: Exception) {
                    Log.w("InstallReferrer", "Reading the install referrer failed", e)
                } finally {
                    client.endConnection()
                }
            }
            else -> throw IllegalArgumentException("No step of kind $kind")
        }
    }
}
