/*
 * Applies a captured boolean in one of two ways, chosen by kind. Kind 0 takes a HomeState and
 * returns a copy built with the enabled value. Kind 1 takes a RequestScope and sets the
 * cache-usage header on its header builder to a supplier that yields enabled, then returns Unit.
 * invoke creates a fresh instance holding the receiver in value and runs invokeSuspend on it.
 */
package app.wallpaper.data;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.home.HomeState;
import app.ui.ComposeUtilsKt;
import http.headers.HeaderBuilder;
import http.headers.HeaderName;
import observers.LifecycleObserver;
import requests.RequestScope;
import suspending.SuspendLambda;

public final class FlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The receiver for the current run: a HomeState for kind 0 or a RequestScope for kind 1.
     * create fills it in on the new instance.
     */
    public Object value;
    public final boolean enabled;
    public final int kind;

    public FlagEmitter(boolean enabled, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.enabled = enabled;
    }

    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                FlagEmitter flagEmitter = new FlagEmitter(this.enabled, completion, 0);
                flagEmitter.value = value;
                return flagEmitter;
            default:
                FlagEmitter flagEmitter2 = new FlagEmitter(this.enabled, completion, 1);
                flagEmitter2.value = value;
                return flagEmitter2;
        }
    }

    /**
     * Kind 0 returns the copied HomeState. Kind 1 discards the result of invokeSuspend and returns
     * Unit.
     */
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((FlagEmitter) create((HomeState) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                FlagEmitter flagEmitter2 = (FlagEmitter) create((RequestScope) receiver, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                flagEmitter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                HomeState homeState = (HomeState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                // Only the enabled argument comes from this instance. The other arguments are
                // literals, passed along with the final int to copy.
                return HomeState.copy(homeState, false, false, 0, this.enabled, null, 95);
            default:
                RequestScope requestScope = (RequestScope) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                HeaderBuilder headers = requestScope.headers;
                HeaderName cacheUsageHeader = LifecycleObserver.cacheUsageHeader;
                // Copying the field into a local lets the lambda capture the boolean value itself.
                // The supplier then reports the flag that was fixed when this instance was built.
                boolean enabled = this.enabled;
                headers.set(cacheUsageHeader, () -> Boolean.valueOf(enabled));
                return Unit.INSTANCE;
        }
    }
}
