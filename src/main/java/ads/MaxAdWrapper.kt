package ads

import android.util.Log

/** The app's handle on one AppLovin MAX ad: how its last load ended. */
open class MaxAdWrapper {
    var isLoaded: Boolean = false
        private set

    /** The last load's failure message; null after a successful load. */
    var lastError: String? = null
        private set

    fun onLoaded() {
        isLoaded = true
        lastError = null
    }

    fun onLoadFailed(message: String) {
        isLoaded = false
        lastError = message
        Log.d("MaxAd", "Load failed: $message")
    }
}
