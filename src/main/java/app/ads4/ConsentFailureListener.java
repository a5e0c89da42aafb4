/*
 * Turns a failed consent-info update into the result of a waiting coroutine. On failure, the
 * stored continuation is resumed with the FormError.
 */
package app.ads4;
import kotlinx.coroutines.CancellableContinuation;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;


public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CancellableContinuation callback;

    public ConsentFailureListener(CancellableContinuation cancellableContinuation) {
        this.callback = cancellableContinuation;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        CancellableContinuation cancellableContinuation = this.callback;
        // The isActive check keeps the code from resuming a continuation that was already
        // cancelled or resumed.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(formError);
        }
    }
}
