package sharing

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Sends a report by e-mail through the mail app the user picks. */
object ReportSender {
    /** Opens a chooser titled [title] for a mail to [recipient] with [subject] and [body]. */
    @JvmStatic
    fun send(title: String, recipient: String, subject: String, body: String) {
        val context = lifecycle.CurrentActivity.activity ?: org.koin.core.context.GlobalContext.get().get<Context>()
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        val chooser = Intent.createChooser(mail, title)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: android.content.ActivityNotFoundException) {
            android.util.Log.w("ReportSender", "No app sends mail", e)
        }
    }
}
