package app.compose.screens;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.pager.PagerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that LaunchRunnable launches after a tap on a page-hint arrow: kind 0 scrolls the
 * pager one page back, any other kind one page forward (as ScreenComponents' page arrows do).
 */
public final class LoggingService extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState pagerState;
    public final int kind;
    private int label;

    public LoggingService(PagerState pagerState, Continuation continuation, int kind) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoggingService(pagerState, continuation, kind);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoggingService) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int page = pagerState.getCurrentPage() + (kind == 0 ? -1 : 1);
                label = 1;
                // The default spec of animateScrollToPage: a spring of medium-low stiffness.
                Object scrolled = pagerState.animateScrollToPage(page, 0f, AnimationSpecKt.spring(1f, 400f, (Float) null), this);
                if (scrolled == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
