package app.text

import android.content.Context
import android.os.Build
import app.lifecycle.SessionTracker
import app.settings5.SettingsState
import com.hd.live.wallpaper.hd.parallax.R

/**
 * Settings actions on the support contact, picked by [kind]. 11: opens a mail to the support
 * address of [state], with the app name as subject and the app and device versions in the body.
 */
class SupportAction(private val kind: Int, private val context: Context, private val state: SettingsState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                val version = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }.getOrNull().orEmpty()
                SessionTracker.sendFeedbackEmail(
                    title = context.getString(R.string.support),
                    destinationEmail = state.supportEmail,
                    emailSubject = context.getString(R.string.app_name),
                    emailBody = "App $version, Android ${Build.VERSION.RELEASE}, ${Build.MANUFACTURER} ${Build.MODEL}\n\n",
                )
            }
        }
    }
}
