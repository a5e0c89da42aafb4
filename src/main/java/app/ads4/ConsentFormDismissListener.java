/*
 * Runs when the consent form closes. It derives one consent state from the holder's consent status
 * and applies that state to four consent types. The four pairs go into a map, which is then read
 * back key by key into a Bundle of "granted" or "denied" strings. That bundle is handed with the
 * FirebaseAnalytics instance from tf.a_2.a() to tf.a_2.setConsent. Only then is the waiting
 * coroutine resumed with the form's error, so consent is recorded before the suspended caller
 * continues.
 */
package app.ads4;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Pair;

import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;




public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation continuation;
    /**
     * Shared with the info-success listener. Its consentInformation must be set before dismissal,
     * or the status read below throws a NullPointerException.
     */
    public final ConsentHolder holder;

    public ConsentFormDismissListener(ConsentHolder consentHolder, CancellableContinuation cancellableContinuation) {
        this.holder = consentHolder;
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        tf.b_2 consentState;
        // Status 2 means consent is still required, so everything is denied
        if (this.holder.consentInformation.getConsentStatus() != 2) {
            // Every other status grants all four types. For example, status 3 gives GRANTED for
            // analytics storage, ad storage, ad user data and ad personalization.
            consentState = tf.b_2.GRANTED;
        } else {
            consentState = tf.b_2.DENIED;
        }
        // All four pairs carry the same state, so the map cannot mix granted and denied values.
        Pair pair = new Pair(tf.c_2.ANALYTICS_STORAGE, consentState);
        Pair pair2 = new Pair(tf.c_2.AD_STORAGE, consentState);
        Pair pair3 = new Pair(tf.c_2.AD_USER_DATA, consentState);
        Pair pair4 = new Pair(tf.c_2.AD_PERSONALIZATION, consentState);
        Map map = MapsKt.mapOf(pair, pair2, pair3, pair4);
        FirebaseAnalytics analytics = tf.a_2.a();
        Bundle bundle = new Bundle();
        tf.b_2 consentState2 = (tf.b_2) map.get(tf.c_2.AD_STORAGE);
        if (consentState2 != null) {
            // Ordinal 0 is written as "granted" and ordinal 1 as "denied". Any other ordinal
            // leaves the key out of the bundle. The same pattern repeats for the three keys below.
            int i = consentState2.ordinal();
            if (i == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (i == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        tf.b_2 consentState3 = (tf.b_2) map.get(tf.c_2.ANALYTICS_STORAGE);
        if (consentState3 != null) {
            int i2 = consentState3.ordinal();
            if (i2 == 0) {
                bundle.putString("analytics_storage", "granted");
            } else if (i2 == 1) {
                bundle.putString("analytics_storage", "denied");
            }
        }
        tf.b_2 consentState4 = (tf.b_2) map.get(tf.c_2.AD_USER_DATA);
        if (consentState4 != null) {
            int i3 = consentState4.ordinal();
            if (i3 == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (i3 == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        tf.b_2 consentState5 = (tf.b_2) map.get(tf.c_2.AD_PERSONALIZATION);
        if (consentState5 != null) {
            int i4 = consentState5.ordinal();
            if (i4 == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (i4 == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        // Consent is applied before the coroutine is resumed, so the caller sees it already
        // recorded when it continues.
        tf.a_2.setConsent(analytics, bundle);
        CancellableContinuation cancellableContinuation = this.continuation;
        // The resume value is the FormError, which may be null when the form closed without error.
        // The isActive check skips a coroutine that was already cancelled or resumed.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(formError);
        }
    }
}
