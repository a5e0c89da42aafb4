/*
 * A coroutine body of arity 2 whose kind is fixed by its constructor. Kind 0 applies a stored
 * enabled value to a ComposeBackCallback. Kind 1 passes the stored Context, the RescheduleReceiver
 * class and a Boolean argument to ba.j_2.a. invoke always builds a fresh instance through create
 * and runs invokeSuspend on that instance instead of on itself.
 */
package app.backpress;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;



import kotlin.coroutines.Continuation;

import yo.i_2;


public final class RescheduleOnEnabled extends i_2 implements Function2 {
    /**
     * 0 means target is a ComposeBackCallback; any other value means target is a Context.
     */
    public final int type;
    public boolean enabled;
    public final Object target;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                // Kind 0 ignores its first argument, which is the coroutine scope, and copies the
                // enabled value fixed at construction.
                return new RescheduleOnEnabled((ComposeBackCallback) this.target, this.enabled, continuation);
            default:
                RescheduleOnEnabled rescheduleOnEnabled = new RescheduleOnEnabled((Context) this.target, continuation);
                // Kind 1 reads the flag from the first argument, so each invocation can carry a
                // different value.
                rescheduleOnEnabled.enabled = ((Boolean) obj).booleanValue();
                return rescheduleOnEnabled;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((RescheduleOnEnabled) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RescheduleOnEnabled) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                aa.g_2.G(obj);
                ComposeBackCallback composeBackCallback = (ComposeBackCallback) this.target;
                boolean enabled = this.enabled;
                // Cancel a running back gesture when the callback is being disabled
                if (!enabled && !composeBackCallback.predictive && composeBackCallback.isEnabled()) {
                    SingleSelectionController singleSelectionController = composeBackCallback.controller;
                    if (singleSelectionController != null) {
                        singleSelectionController.cancelBack();
                    }
                }
                // The cancel check runs before setEnabled, while isEnabled still reports the old
                // state; after this call that test would always see the new value.
                composeBackCallback.setEnabled(enabled);
                return Unit.INSTANCE;
            default:
                aa.g_2.G(obj);
                ba.j_2.a((Context) this.target, RescheduleReceiver.class, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public RescheduleOnEnabled(Context context, Continuation continuation) {
        super(2, continuation);
        this.type = 1;
        this.target = context;
    }

    public RescheduleOnEnabled(ComposeBackCallback composeBackCallback, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.type = 0;
        this.target = composeBackCallback;
        this.enabled = enabled;
    }
}
