/*
 * Continues the consent flow after consent information has updated. It asks UMP to load and show
 * the consent form if one is required, passing a dismiss listener built from the same holder and
 * continuation. The coroutine is therefore resumed only by that dismiss listener.
 */
package app.ads4;
import kotlinx.coroutines.CancellableContinuation;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;


public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final CancellableContinuation continuation;
    public final ConsentHolder holder;

    public ConsentInfoSuccessListener(Activity activity, ConsentHolder consentHolder, CancellableContinuation cancellableContinuation) {
        this.activity = activity;
        this.holder = consentHolder;
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        ConsentFormDismissListener consentFormDismissListener = new ConsentFormDismissListener(this.holder, this.continuation);
        // If no form is required, UMP calls the dismiss listener right away.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, consentFormDismissListener);
    }
}
