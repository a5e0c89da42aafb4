package ads6;

import ads2.EventBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link RewardedAd2#show}. Sets the sign bit on the label
 * before re-entering the implementation; the fresh {@code value} is stored in
 * {@code resumeValue}.
 *
 * @property result the intermediate result holder
 * @property resumeValue the raw value passed into {@code invokeSuspend}
 */
public final class StateContinuation extends ContinuationImpl {

    public Object resumeValue;
    public EventBase result;
    public int label;
    public final RewardedAd2 owner;

    /**
     * Records the resume value, sets the sign bit on the label, and calls the
     * suspending implementation again.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        // Keep the value before re-entering, since only this continuation reaches show.
        resumeValue = value;
        // As in LoadContinuation, the flag marks a resumption, and the null arguments rely on
        // show using this continuation's state.
        this.label |= Integer.MIN_VALUE;
        return owner.show(null, null,
                this);
    }

    public StateContinuation(RewardedAd2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

}
