package app.network

import android.content.Context
import app.preview.isNetworkConnected

/** The device's network state. */
object Connectivity {
    @JvmStatic
    fun isConnected(context: Context): Boolean = context.isNetworkConnected()
}
