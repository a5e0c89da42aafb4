/*
 * Runs an in-app update for the foreground activity and reports each step to analytics. Mode 0
 * reports a flexible flow and shows a restart bar when the download finishes; any other mode
 * reports an immediate flow and only logs. showUpdateFlow registers this object for the app's
 * activity lifecycle callbacks and as a listener on the flow manager, then starts the flow and
 * suspends. onActivityResumed fetches update info again on each resume. showUpdateSnackbar removes
 * the flow-manager listener, then builds the bar and queues it, or refreshes it, in the shared
 * MessageBarManager.
 */
package app.update

import app.lifecycle.ActivityCallbacksDefaults
import app.lifecycle.ForegroundActivityTracker
import app.analytics3.FirebaseAnalyticsHolder
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.g1_2
import app.dispatch.DispatchLambda
import clicks.ActionClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState as zza
import com.hd.live.wallpaper.hd.parallax.R
import common.ResultDispatcher
import contract.ResultContract
import events.UpdateEvents
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.SuccessListenerAdapter
import analytics.EventReporter
import notices.MessageBarManager
import snackbar.MessageBar
import snackbar.SnackbarRecord
import updateflow.FlowManager
import updateflow.UpdateInfo
import updateflow.UpdateOptions

/**
 * The mode is fixed per instance: 0 selects the flexible branch of each method, and every other
 * value selects the immediate branch.
 */
class AppUpdateHandler(
    @JvmField val flowManager: FlowManager,
    @JvmField val mode: Int
) : ActivityCallbacksDefaults {

    /**
     * Statuses not listed in a branch are ignored without reporting.
     */
    fun onUpdateStatus(status: zza) {
        when (mode) {
            0 -> {
                when (status.installStatus()) {
                    // In mode 0, status 11 also sends the event to AppMetrica and Firebase
                    // directly and shows the restart bar; the other statuses report just as in the
                    // other branch.
                    2 -> UpdateEvents.report("Update_Downloading", "Update_Downloading", null)
                    11 -> {
                        AppMetrica.reportEvent("Update_Downloaded")
                        FirebaseAnalyticsHolder.get().logEvent(null, "Update_Downloaded")
                        showUpdateSnackbar()
                    }

                    5 -> {
                        // The install error code goes along as the "error" pair, e.g. ("error",
                        // 3), and the same pairs are passed to both reporting calls.
                        val params = arrayOf(Pair("error", status.installErrorCode()))
                        EventReporter.report("Update_Failed", *params)
                        helpers.m.L("Update_Failed", *params)
                    }

                    6 -> UpdateEvents.report("Update_Canceled", "Update_Canceled", null)
                    4 -> UpdateEvents.report("Update_Installed", "Update_Installed", null)
                }
            }
            else -> {
                when (status.installStatus()) {
                    // Outside mode 0, a finished download is only reported and no bar is shown.
                    11 -> UpdateEvents.report("Update_Downloaded", "Update_Downloaded", null)
                    5 -> {
                        val params = arrayOf(Pair("error", status.installErrorCode()))
                        EventReporter.report("Update_Failed", *params)
                        helpers.m.L("Update_Failed", *params)
                    }
                    6 -> UpdateEvents.report("Update_Canceled", "Update_Canceled", null)
                    2 -> UpdateEvents.report("Update_Downloading", "Update_Downloading", null)
                    4 -> UpdateEvents.report("Update_Installed", "Update_Installed", null)
                }
            }
        }
    }

    fun showUpdateSnackbar() {
        // The listener is removed before the activity check, so it is removed even when no bar can
        // be shown.
        flowManager.unregisterListener(this)
        // With no foreground activity, the method returns and nothing is shown.
        val activity = ForegroundActivityTracker.foregroundActivity ?: return
        val message = activity.getString(R.string.update_successful)
        val view = activity.findViewById<View>(android.R.id.content)
        // Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies above the
        // content view.
        val container = view.findSuitableParent()
        val content = container.context
        val inflater = LayoutInflater.from(content)
        val attrs = content.obtainStyledAttributes(MessageBar.THEME_ATTRS)
        // These values are two theme attribute resource ids; -1 marks an attribute the theme
        // lacks, and only when both are present is the material layout used.
        val minSdk = attrs.getResourceId(0, -1)
        val maxSdk = attrs.getResourceId(1, -1)
        // The typed array is recycled right after its two reads and is not touched again.
        attrs.recycle()
        val layout = (
            if (minSdk != -1 && maxSdk != -1) {
                R.layout.mtrl_layout_snackbar_include
            } else {
                R.layout.design_layout_snackbar_include
            }
        ).let { layoutId -> inflater.inflate(layoutId, container, false) as SnackbarContentLayout }
        // The same inflated layout is passed as both the content view and the content callback.
        val snackbar = MessageBar(content, container, layout, layout)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).messageView.text = message
        // An indefinite duration keeps the bar up until it is dismissed or replaced.
        snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
        // Shifts the bar 200 pixels up from its normal bottom position.
        snackbar.view.translationY = -200f
        val actionText = activity.getString(R.string.restart_now)
        val restartAction = com.applovin.mediation.nativeAds.a_2(this, 7)
        val actionView = (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView
        // Empty action text hides the button and clears its listener, so a bar without a label
        // cannot be tapped.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.hasAction = true
            actionView.visibility = 0
            actionView.text = actionText
            actionView.setOnClickListener(ActionClickListener(4, snackbar, restartAction))
        } else {
            actionView.visibility = 8
            actionView.setOnClickListener(null)
            snackbar.hasAction = false
        }
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView
            .setTextColor(Color.GREEN)
        // The manager is shared, and every change below runs under its lock.
        val manager = MessageBarManager.getInstance()
        val duration = snackbar.resolveDuration()
        val callback = snackbar.managerCallback
        // Refresh the bar if it is already showing, otherwise queue it as the next one
        synchronized(manager.lock) {
            // If the queued next record already holds this bar's callback, only its duration
            // changes; otherwise a new record replaces whatever was queued.
            if (!manager.isCurrent(callback)) {
                val next = manager.nextRecord as SnackbarRecord?
                if (next != null && next.callback.get() === callback) {
                    (manager.nextRecord as SnackbarRecord).duration = duration
                } else {
                    manager.nextRecord = SnackbarRecord(duration, callback)
                }
                // When a current bar exists and cancelRecord returns true, the method returns with
                // this bar left queued; only when there is no current bar, or the cancel returns
                // false, is the current slot cleared and the next record shown at once.
                val current = manager.currentRecord as SnackbarRecord?
                if (current != null && manager.cancelRecord(current, 4)) {
                    return
                }
                manager.currentRecord = null
                manager.showNextRecord()
                return
            }
            // Already current: the new duration is stored, pending handler messages for the record
            // are dropped, and a new timeout is scheduled.
            val current = manager.currentRecord as SnackbarRecord
            current.duration = duration
            (manager.handler as Handler).removeCallbacksAndMessages(current)
            manager.scheduleTimeout(manager.currentRecord as SnackbarRecord)
        }
    }

    // Walks up to a CoordinatorLayout or the content frame, falling back to the outermost FrameLayout seen
    private fun View?.findSuitableParent(): ViewGroup {
        var view: View? = this
        var fallback: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                return view
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    return view
                }
                fallback = view
            }
            // The walk stops when the parent is not a View, for example at the root of the
            // hierarchy.
            if (view != null) {
                val parent = view.parent
                view = if (parent is View) parent else null
            }
        } while (view != null)
        // A null receiver skips every check, so with no fallback found the method throws.
        return fallback
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    suspend fun showUpdateFlow(flowRequest: UpdateInfo) {
        // With no foreground activity, the method returns at once without registering anything or
        // suspending.
        val activity = ForegroundActivityTracker.foregroundActivity ?: return
        // Callbacks go on the Application, so onActivityResumed runs when any activity resumes,
        // not only this one.
        activity.application.registerActivityLifecycleCallbacks(this)
        when (mode) {
            // The continuation is given to the result callback, and the coroutine stays suspended
            // until that callback resumes it or the caller cancels it.
            0 -> suspendCancellableCoroutine<Unit> { cont ->
                val resultHolder = helpers.m.H(
                    activity,
                    ResultContract(2),
                    ResultDispatcher(this, false, cont, 7)
                )
                flowManager.registerListener(this)
                FlowManager.startUpdateFlow(flowRequest, resultHolder, UpdateOptions.newBuilder(0).build())
                AppMetrica.reportEvent("Show_Flexible_Flow")
                FirebaseAnalyticsHolder.get().logEvent(null, "Show_Flexible_Flow")
            }
            else -> suspendCancellableCoroutine<Unit> { cont ->
                val resultHolder = helpers.m.H(
                    activity,
                    ResultContract(2),
                    g1_2(20, this, activity, cont)
                )
                flowManager.registerListener(this)
                FlowManager.startUpdateFlow(flowRequest, resultHolder, UpdateOptions.newBuilder(1).build())
                AppMetrica.reportEvent("Show_Immediate_Flow")
                FirebaseAnalyticsHolder.get().logEvent(null, "Show_Immediate_Flow")
            }
        }
    }

    /**
     * Each resume starts a new fetch; on success the info goes to the dispatch with code 20 in
     * mode 0 and 21 otherwise.
     */
    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> {
                flowManager.fetchUpdateInfo().addOnSuccessListener(SuccessListenerAdapter(DispatchLambda(this, 20), 11))
            }
            else -> {
                flowManager.fetchUpdateInfo().addOnSuccessListener(SuccessListenerAdapter(DispatchLambda(this, 21), 12))
            }
        }
    }
}
