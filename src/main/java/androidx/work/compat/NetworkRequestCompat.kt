/*
 * Wraps a nullable NetworkRequest in a data class and holds a prefixed log tag for it.
 */
package androidx.work.compat

import android.net.NetworkRequest

import androidx.work.Logger

/**
 * This is helper class for [android.net.NetworkRequest].
 */
data class NetworkRequestCompat(@JvmField val wrapped: NetworkRequest?) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
