package app.misc

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/** Tells 4G from 5G non-standalone, which only the telephony display info shows (API 31). */
object NetworkTypeRefiner {
    /**
     * Sets [builder]'s type to 10 (5G NSA) when the display info shows NR, else 5 (4G); 5 when
     * the display info can't be read.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun refine(context: Context, builder: DestinationBuilder) {
        if (Build.VERSION.SDK_INT < 31) {
            builder.setNetworkType(5)
            return
        }
        try {
            val telephony = context.getSystemService(TelephonyManager::class.java)!!
            telephony.registerTelephonyCallback(builder.executor, DisplayInfoCallback(telephony, builder))
        } catch (e: RuntimeException) {
            builder.setNetworkType(5)
        }
    }

    @RequiresApi(31)
    private class DisplayInfoCallback(
        private val telephony: TelephonyManager,
        private val builder: DestinationBuilder,
    ) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
        override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
            val override = displayInfo.overrideNetworkType
            val nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
                override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
            builder.setNetworkType(if (nr) 10 else 5)
            telephony.unregisterTelephonyCallback(this)
        }
    }
}
