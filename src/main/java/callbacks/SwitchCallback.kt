package callbacks

import android.util.Log
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener

/**
 * Merged callback object: [index] selects the body.
 * 17: the AdMob ad inspector was closed; an error it reports is logged.
 */
class SwitchCallback(val index: Int) : OnAdInspectorClosedListener {
    override fun onAdInspectorClosed(error: AdInspectorError?) {
        when (index) {
            17 -> if (error != null) Log.w("AdsManager", "Ad inspector closed: ${error.message}")
        }
    }
}
