package ads6;

import ads2.EventBase;
import app.ads.nav.InterstitialAdController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link InterstitialAdController#showAd}. The sign bit is set
 * on the label before re-entering the implementation.
 *
 * @property result the intermediate result holder
 * @property resumeValue the raw value passed into {@code invokeSuspend}
 */
public final class LoadContinuation extends ContinuationImpl {

    public Object resumeValue;
    public EventBase result;
    public int label;
    public final InterstitialAdController owner;

    /**
     * @param owner the controller whose suspending call is resumed
     * @param completion the continuation completed with the result
     */
    public LoadContinuation(InterstitialAdController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Records the resume value, sets the sign bit on the label
     * ({@code label |= MIN_VALUE}) and calls the suspending implementation again.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        // Store the value before re-entry, because showAd is handed only this continuation, not
        // value.
        resumeValue = value;
        // The sign bit marks this call as a resumption. The null arguments depend on showAd
        // reading its state from this continuation when it sees the flag.
        this.label |= Integer.MIN_VALUE;
        return owner.showAd(null, null,
                this);
    }


}
