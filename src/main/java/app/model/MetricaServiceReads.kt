package app.model

import android.app.ActivityManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager

/** What the analytics library reads from system services, for the merged read branches. */
object MetricaServiceReads {
    /** Whether the user restricted the app's background work (null before Android 9). */
    @JvmStatic
    fun backgroundRestricted(manager: ActivityManager): Boolean? =
        if (Build.VERSION.SDK_INT >= 28) manager.isBackgroundRestricted else null

    /** The active SIM subscriptions; throws when the phone state permission is missing. */
    @JvmStatic
    fun activeSubscriptions(manager: SubscriptionManager): List<SubscriptionInfo>? =
        @Suppress("MissingPermission")
        manager.activeSubscriptionInfoList
}
