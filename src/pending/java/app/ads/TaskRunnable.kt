/*
 * Runs one of several background jobs chosen by an integer task id, so a single Runnable class can
 * be posted for each job. Depending on the id, it redraws attached root views, makes guarded SDK
 * calls, queries purchases and subscriptions and passes them on, refreshes BillingStore, restores
 * a saved session from default preferences, or enables the event flusher. Work wrapped by
 * ExceptionGuard is skipped while the guard reports the owning class as crashing, and throwables
 * from it go to the guard instead of escaping run.
 */
package app.ads

import android.preference.PreferenceManager
import app.billing.BillingPurchaseHelper
import app.billing.BillingPurchaseQuery
import app.billing.BillingStore
import app.crash.ExceptionGuard
import app.dispatch.Dispatcher
import app.events.AppEventsTask
import app.flush.AppEventsFlusher
import app.lifecycle.SessionInfoHolder
import app.lifecycle.SourceApplicationInfo
import app.payload.Payload
import app.session.SessionInfo
import com.facebook.appevents.i_2
import com.facebook.appevents.j_2
import com.facebook.s_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import io.appmetrica.analytics.impl.p0_2
import java.util.UUID

class TaskRunnable(val taskId: Int):  Runnable{

    constructor(dispatcher: Dispatcher, payload: Payload): this(8)

    override fun run() {
        when(taskId){
            // Holds the attachedViews lock for the whole loop. This protects iteration only if
            // code that adds or removes views locks the same object.
            0 -> synchronized(RootView.attachedViews) {
                // Below API 30, each view rereads the layout-bounds setting and its tree is
                // redrawn only when the flag changed; for example, false then true redraws, and
                // true then true does nothing. From API 30, every root is redrawn unconditionally.
                if (android.os.Build.VERSION.SDK_INT < 30) {
                    val arrayListHolder = RootView.attachedViews
                    val size = arrayListHolder.size
                    for (i in 0 until size) {
                        (arrayListHolder.items[i] as RootView).run {
                            val wasShowing = showLayoutBounds
                            val propertiesClass = RootView.propertiesClass
                            showLayoutBounds = LayoutBoundsSettings.isShowingLayoutBounds()
                            if (wasShowing != showLayoutBounds) {
                                RootView.invalidateTree(root)
                            }
                        }
                    }
                } else {
                    val arrayListHolder2 = RootView.attachedViews
                    val size2 = arrayListHolder2.size
                    for (i2 in 0 until size2) {
                        RootView.invalidateTree((arrayListHolder2.items[i2] as RootView).root)
                    }
                }
                Unit
            }
            1-> if (!ExceptionGuard.isCrashing(i_2::class.java)) {
                try {
                    // The current i_2.a is handed to j_2.B before being replaced with a new
                    // AppEventsTask(1), so this order passes the old value on.
                    j_2.B(i_2.a)
                    i_2.a = AppEventsTask(1)
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(i_2::class.java, e)
                }
            }
            // Queries current purchases first and falls back to purchase history only when none
            // come back. The !! throws if the query returns null. The result is handed on with the
            // flag false.
            2 -> {
                val applicationContext = s_2.a()
                var list: List<*>? = BillingPurchaseQuery.queryPurchases(
                    applicationContext,
                    BillingPurchaseHelper.billingClient
                )
                if (list!!.isEmpty()) {
                    val billingClient = BillingPurchaseHelper.billingClient
                    var history: List<*>? = null
                    if (!ExceptionGuard.isCrashing(BillingPurchaseQuery::class.java)) {
                        try {
                            val emptyList = ArrayList<Any?>()
                            history = if (billingClient != null) {
                                val billingServiceClass = BillingPurchaseQuery.findClass(
                                    applicationContext, "com.android.vending.billing.IInAppBillingService"
                                )
                                // History is queried only when a billing client exists and
                                // reflection finds both the billing service class and its
                                // getPurchaseHistory method; otherwise the fallback is an empty
                                // list.
                                if (billingServiceClass != null &&
                                    BillingPurchaseQuery.findMethod(billingServiceClass, "getPurchaseHistory") != null
                                ) {
                                    BillingPurchaseQuery.toPurchaseList(
                                        BillingPurchaseQuery.queryPurchaseHistory(applicationContext, billingClient)
                                    )
                                } else {
                                    emptyList
                                }
                            } else {
                                emptyList
                            }
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(BillingPurchaseQuery::class.java, e)
                        }
                    }
                    list = history
                }
                BillingPurchaseHelper.handlePurchases(applicationContext, list, false)
                Unit
            }
            // Handles current purchases with the flag false, then subscriptions queried with type
            // "subs" and the flag true. The subscription list stays null when the guard reports a
            // crash or the query throws.
            3 -> {
                val applicationContext2 = s_2.a()
                BillingPurchaseHelper.handlePurchases(
                    applicationContext2,
                    BillingPurchaseQuery.queryPurchases(
                        applicationContext2, BillingPurchaseHelper.billingClient
                    ), false
                )
                val billingClient = BillingPurchaseHelper.billingClient
                var subscriptions: List<*>? = null
                if (!ExceptionGuard.isCrashing(BillingPurchaseQuery::class.java)) {
                    try {
                        subscriptions = BillingPurchaseQuery.toPurchaseList(
                            BillingPurchaseQuery.queryPurchasesWithType(
                                applicationContext2,
                                "subs",
                                billingClient
                            )
                        )
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(BillingPurchaseQuery::class.java, e)
                    }
                }
                BillingPurchaseHelper.handlePurchases(applicationContext2, subscriptions, true)
                Unit
            }
            4 -> BillingStore.refresh()
            5 -> {
                // Restores a session from preferences only when none is held. Both timestamps must
                // be nonzero and the id present; for example, a stored start time of 0 leaves
                // currentSession null. UUID.fromString throws on a malformed id.
                if (SessionInfoHolder.currentSession == null) {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(s_2.a())
                    val startTime = sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val endTime = sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val sessionIdStr = sharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    SessionInfoHolder.currentSession = if (startTime != 0L && endTime != 0L && sessionIdStr != null) {
                        val sessionInfo = SessionInfo(startTime, endTime).apply {
                            this.interruptionCount = sharedPreferences.getInt(
                                "com.facebook.appevents.SessionInfo.interruptionCount", 0)
                            val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(
                                s_2.a()
                            )
                            // Source application info is built only when the calling-package key
                            // exists; the interruption count defaults to 0, and value is set to
                            // the current time.
                            val sourceApplicationInfo = if (sourcePreferences.contains(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                                SourceApplicationInfo(
                                    sourcePreferences.getString(
                                        "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null),
                                    sourcePreferences.getBoolean(
                                        "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false))
                            } else null

                            this.sourceApplicationInfo = sourceApplicationInfo
                            this.value = System.currentTimeMillis()
                            this.sessionId = UUID.fromString(sessionIdStr)
                        }
                        sessionInfo
                    }
                    else null
                }
                Unit
            }
            6 -> {
                p0_2.e()
            }
            7-> if (!ExceptionGuard.isCrashing(AppEventsFlusher::class.java)) {
                try {
                    val enabled = AppEventsFlusher.enabled
                    // The delegate is enabled only by a run that finds the flag false; later runs
                    // see true and do nothing.
                    if (!enabled.get()) {
                        enabled.set(true)
                        AppEventsFlusher.delegate.enable()
                    }
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(AppEventsFlusher::class.java, e)
                }
            }
            8->throw NullPointerException()
        else->{
                val sISenderService = AlarmManagerSchedulerBroadcastReceiver.a
            }
        }
    }
}
