/*
 * Handles a hint tap as a no-argument action. It sends OnHintClick and then OnHintDismiss through
 * the same dispatcher, builds a LoggingService from the pager state, and passes it with the scope
 * to f0_2.D. The two branches differ only in the last LoggingService argument, which is 0 or 1 to
 * match kind.
 */
package app.compose.screens;
import kotlinx.coroutines.CoroutineScope;

import app.download.OnHintClick;
import app.download.OnHintDismiss;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;

import zp.f0_2;

public final class LaunchRunnable implements Function0 {
    public final Function1 dispatch;
    public final CoroutineScope scope;
    public final PagerState settings;
    public final int kind;

    public LaunchRunnable(Function1 _dispatch, CoroutineScope _scope, PagerState _settings, int _kind) {
        this.kind = _kind;
        dispatch = _dispatch;
        scope = _scope;
        settings = _settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                OnHintClick event = OnHintClick.INSTANCE;
                Function1 dispatcher = this.dispatch;
                // In both branches click is dispatched before dismiss, and both events go to the
                // one dispatcher read into a local.
                dispatcher.invoke(event);
                OnHintDismiss element2 = OnHintDismiss.INSTANCE;
                dispatcher.invoke(element2);
                // A new LoggingService is built on each invoke from the current pager state object
                // with a null second argument, so each tap produces its own instance.
                LoggingService logger = new LoggingService(settings, null, 0);
                f0_2.D(scope, null, null, logger, 3);
                return Unit.INSTANCE;
            }
            default: {
                OnHintClick event = OnHintClick.INSTANCE;
                Function1 dispatcher = this.dispatch;
                dispatcher.invoke(event);
                OnHintDismiss element2 = OnHintDismiss.INSTANCE;
                dispatcher.invoke(element2);
                LoggingService logger = new LoggingService(settings, null, 1);
                f0_2.D(scope, null, null, logger, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
