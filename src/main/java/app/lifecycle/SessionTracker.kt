/*
 * Relaunches the first activity class created once the user has left it during an active flow for
 * at least timeout. Stopping that activity stores pendingTimestamp, or relaunches at once when
 * timeout is zero. Resuming it compares the elapsed time with timeout. hasUserInteracted is set by
 * ad callbacks and by the launch helpers; it blocks the stop check and is cleared on each resume
 * of the tracked class. currentActivity is the resumed AppCompatActivity the helpers start intents
 * from.
 */
package app.lifecycle

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle


import app.ads.AdEventSource
import app.ads.AdEventType
import app.ads.AdUnit
import app.ads4.AdEventListener
import app.ads4.AdState
import androidx.appcompat.app.AppCompatActivity

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object SessionTracker : ActivityCallbacksDefaults, AdEventListener {

    /**
     * While false, onActivityStopped returns at once, so nothing is scheduled.
     */
    var isFlowActive: Boolean = false
    var pendingTimestamp: Long? = null
    /**
     * Zero by default, which makes a qualifying stop relaunch at once instead of recording a
     * timestamp.
     */
    var timeout: Duration = 0.toDuration(DurationUnit.MINUTES)
    val randomOffset: Int = (0..30).random()
    var hasUserInteracted: Boolean = false
    var currentActivity: AppCompatActivity? = null
    /**
     * Taken from the first created activity that has a non-null simple name. Matching is by simple
     * name, so every instance of that class counts.
     */
    var activityClassName: String? = null

    /**
     * Clears AdState.pendingSince and always finishes the activity. It starts the activity again
     * from its own intent, with no animation, only while pendingTimestamp is set, and clears
     * pendingTimestamp first.
     */
    fun relaunchActivity(activity: Activity) {
        val expiredTimestamp = AdState.pendingSince
        AdState.pendingSince = null

        activity.finish()

        if (pendingTimestamp != null) {
            pendingTimestamp = null
            activity.startActivity(
                activity.intent,
                ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle()
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val className = activity::class.simpleName
        if (activityClassName == null && className != null) {
            activityClassName = className
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is AppCompatActivity) {
            currentActivity = activity
        }

        val currentName = activity::class.simpleName
        if (currentName == activityClassName) {
            hasUserInteracted = false

            val resumedAt = pendingTimestamp ?: return
            val elapsed = System.currentTimeMillis() - resumedAt
            // For example, with a timeout of 5 minutes and a stop 360000 ms ago, 6 minutes is at
            // least 5, so the activity is relaunched. A stop 120000 ms ago only drops the
            // timestamp.
            val isExpired = elapsed.toDuration(DurationUnit.MILLISECONDS) >= timeout

            if (isExpired) {
                relaunchActivity(activity)
            } else {
                pendingTimestamp = null
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (!isFlowActive) return
        // A configuration change such as rotation stops the activity without the user leaving, so
        // it is ignored.
        if (activity.isChangingConfigurations) return
        if (hasUserInteracted) return

        val stoppedClassName = activity::class.simpleName
        if (stoppedClassName == activityClassName) {
            val isImmediate = timeout == Duration.ZERO
            if (isImmediate) {
                relaunchActivity(activity)
            } else {
                pendingTimestamp = System.currentTimeMillis()
            }
        }
    }

    override fun onAdShow(activityName: AdUnit, eventType: AdEventType, trigger: AdEventSource) {
        // Ordinals 1 and 3 count as interaction, 0 and 2 are ignored, and any other ordinal
        // throws.
        when (eventType.ordinal) {
            0 -> {}
            1 -> hasUserInteracted = true
            2 -> {}
            3 -> hasUserInteracted = true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onAdClick(activityName: AdUnit, eventType: AdEventType, trigger: AdEventSource) {
        hasUserInteracted = true
    }

    @JvmStatic
    fun openSubscriptionsPage() {
        val activityRef = currentActivity
        val packageName = activityRef?.packageName

        val baseUrl = "https://play.google.com/store/account/subscriptions"
        // With no resumed activity, the query carries the text null and openUri then fails inside
        // runCatching, so nothing opens.
        val url = "$baseUrl?package=$packageName"

        openUri(Uri.parse(url)!!)
    }

    fun openUri(uri: Uri) {
        // Set before the launch so that the stop which follows does not schedule a relaunch.
        // Failures such as no resumed activity or no handler are swallowed, and the Boolean result
        // is discarded.
        hasUserInteracted = true
        Result.runCatching {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val activityRef = currentActivity!!
            activityRef.startActivity(intent)
            true
        }.getOrDefault(false)
    }

    fun sendFeedbackEmail(
        title: String?,
        destinationEmail: String,
        emailSubject: String,
        emailBody: String,
    ) {
        Result.runCatching {
            // Initialize the email intent with the ACTION_SENDTO action.

            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // The data URI scheme "mailto:" specifies that an email client should be launched.
                data = Uri.parse("mailto:")

                // Add the recipient's email address. This is an array to allow for multiple recipients.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(destinationEmail))

                // Add the subject of the email.
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)

                // Add the main body of the email.
                putExtra(Intent.EXTRA_TEXT, emailBody)
            }


            // Create an intent chooser so the user can pick which app handles ACTION_SENDTO.
            val chooserIntent = Intent.createChooser(emailIntent, title)

            // Set only after the intent is built. Errors such as no resumed activity are swallowed
            // by runCatching.
            hasUserInteracted = true

            // Start the activity with the chooser intent.
            val activityRef = currentActivity!!
            activityRef.startActivity(chooserIntent)
        }
    }
}
