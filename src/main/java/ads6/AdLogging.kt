package ads6

import android.util.Log

/** Writes [message] to the debug log under the ad formats' tag. */
internal fun logd(message: String) {
    Log.d("Ads", message)
}
