package app.ads5

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Closes the privacy options form of the settings; a form error is only logged. */
class PrivacyOptionsDismissListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) Log.w("PrivacyOptions", "Privacy options form failed: ${formError.message}")
    }
}
